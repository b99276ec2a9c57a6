/*
 * Frame layout that inflates a fixed state layout and switches among content, loading and error
 * views by changing their visibility. Construction binds all six child views into one binding
 * object and throws if any of them is absent. The show methods then toggle the overlay, the error
 * container and the content frame through that binding. setRetryButton replaces the action that
 * the retry button's click listener runs, and it can be called at any time after construction.
 */
package com.torletor.android.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.torletor.android.base.R

import app.StringUtils
import j.a.a.e.layout.ClickTextBinding
import app.log.Logger

/**
 * 载入和错误布局
 */
class StateLayout :
    FrameLayout {
    private var views: ClickTextBinding? = null
    val layoutBinding: ClickTextBinding? get() = views
    /**
     * Defaults to a no-op, so a retry click before setRetryButton does nothing.
     */
    private var retryAction: () -> Unit = {}

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initViews()
    }

    private fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.layout_state_layout, this)
        // 逐个查找子视图，缺少任一视图时按其资源名抛出异常
        var missingId = R.id.state_layout_btn_error
        val view = findViewById<BaseClickTextView>(missingId)
        if (view != null) {
            missingId = R.id.state_layout_content
            val frame = findViewById<FrameLayout>(missingId)
            if (frame != null) {
                missingId = R.id.state_layout_error
                val container = findViewById<LinearLayout>(missingId)
                if (container != null) {
                    missingId = R.id.state_layout_iv_error
                    val icon = findViewById<ImageView>(missingId)
                    if (icon != null) {
                        missingId = R.id.state_layout_loading
                        val overlay = findViewById<FrameLayout>(missingId)
                        if (overlay != null) {
                            missingId = R.id.state_layout_tv_error
                            val title = findViewById<TextView>(missingId)
                            if (title != null) {
                                val binding = ClickTextBinding(
                                    this,
                                    view,
                                    frame,
                                    container,
                                    icon,
                                    overlay,
                                    title
                                )
                                // The listener reads retryAction at click time, so a later
                                // setRetryButton takes effect without registering the listener
                                // again.
                                view.setOnClickListener {
                                    Logger.log(StringUtils.decode(""), StringUtils.decode(""))
                                    retryAction.invoke()
                                }
                                // The binding is stored only after every view is found. If a view
                                // is missing, the constructor throws instead of finishing.
                                views = binding
                                return
                            }
                        }
                    }
                }
            }
        }
        val resourceName = resources.getResourceName(missingId)
        throw NullPointerException(StringUtils.decode("") + resourceName)
    }

    fun showContent() {
        views?.overlay?.visibility = GONE
        views?.container?.visibility = GONE
        views?.frame?.visibility = VISIBLE
    }

    /**
     * gravity positions the error children inside the container. The retry button follows
     * retryAvailable, and the title is hidden when text is blank.
     */
    fun showError(retryAvailable: Boolean, text: String, icon: Int, gravity: Int) {
        views?.container?.gravity = gravity
        views?.overlay?.visibility = GONE
        views?.container?.visibility = VISIBLE
        views?.frame?.visibility = GONE
        views?.clickText?.visibility = if (retryAvailable) View.VISIBLE else View.GONE
        views?.title?.visibility = if (text.isBlank()) View.GONE else View.VISIBLE
        views?.title?.text = text
        // -1 means no icon. Any other value is passed on as a drawable resource id.
        if (icon == -1) {
            views?.icon?.visibility = GONE
        } else {
            views?.icon?.visibility = VISIBLE
            views?.icon?.setImageResource(icon)
        }
    }

    /**
     * Shows the overlay and hides the error container. loadProgress decides whether the content
     * frame stays visible with it; for example, showLoading(false) leaves only the overlay.
     */
    fun showLoading(loadProgress: Boolean) {
        views?.overlay?.visibility = VISIBLE
        views?.container?.visibility = GONE
        views?.frame?.visibility = if (loadProgress) VISIBLE else GONE
    }

    fun setRetryButton(text: String = "", action: () -> Unit) {
        // A blank text keeps the button's current label, so calling it with only an action changes
        // just the action.
        if (!text.isBlank()) {
            views?.clickText?.text = text
        }
        this.retryAction = action
    }

    companion object {
        const val DEFAULT_STATE: Int = 0
    }
}
