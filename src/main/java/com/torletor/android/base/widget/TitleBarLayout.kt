/*
 * Builds a title bar by inflating a fixed layout into this FrameLayout, binding its six child
 * views into a ClickImageBinding and then applying XML styleable attributes. Every constructor
 * runs initViews, which first stores the attribute values in fields and then applies them in a
 * fixed order: background, immersion colours, bottom line, right text, left text, right icon.
 * Because of that order, later steps override earlier ones. The public setters work on the same
 * binding afterwards, and FinishActivityListener closes the hosting Activity when firstImage or
 * secondText is tapped.
 */
package com.torletor.android.base.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.DrawableRes

import com.torletor.android.base.R

import app.StringUtils
import j.a.a.e.layout.ClickImageBinding

/**
 * 头titlebar
 */
class TitleBarLayout : FrameLayout {

    /**
     * Assigned once in initViews before any attribute handling; every later access goes through it
     * with safe calls.
     */
    private var views: ClickImageBinding? = null
    //右侧文字
    private var rightText: String? = null
    //左侧文字
    private var leftText: String? = null
    //开启沉浸式
    private var immersionEnabled: Boolean = false
    //底部 分隔线
    private var bottomLineEnabled: Boolean = false
    //背景
    private var background: Drawable? = null
    //右侧图标
    private var rightIcon: Drawable? = null

    constructor(context: Context) :super(context){initViews(null)}

    constructor(context: Context, attrs: AttributeSet?):super(context, attrs){initViews(attrs)}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context, attrs, defStyleAttr){initViews(attrs)}

    private fun initViews(attrs: AttributeSet?){
        // Inflated without a parent, so the root's XML layout params are not applied; addView
        // below then gives it this FrameLayout's default layout params.
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_titlebar,null,false)
        // every view of the layout is required; the first missing one is reported by its resource name
        fun missingView(id: Int) = NullPointerException(StringUtils.decode("") + rootView.resources.getResourceName(id))
        val bottomLine = rootView.findViewById<TextView>(R.id.titlebar_bottom_line)
            ?: throw missingView(R.id.titlebar_bottom_line)
        val leftIv = rootView.findViewById<BaseClickImageView>(R.id.titlebar_left_iv)
            ?: throw missingView(R.id.titlebar_left_iv)
        val leftTv = rootView.findViewById<TextView>(R.id.titlebar_left_tv)
            ?: throw missingView(R.id.titlebar_left_tv)
        val rightIv = rootView.findViewById<BaseClickImageView>(R.id.titlebar_right_iv)
            ?: throw missingView(R.id.titlebar_right_iv)
        val rightTv = rootView.findViewById<TextView>(R.id.titlebar_right_tv)
            ?: throw missingView(R.id.titlebar_right_tv)
        val titleTv = rootView.findViewById<TextView>(R.id.titlebar_title_tv)
            ?: throw missingView(R.id.titlebar_title_tv)
        // The cast throws ClassCastException if the layout's root is not a FrameLayout.
        views = ClickImageBinding(rootView as FrameLayout, bottomLine, leftIv, leftTv, rightIv, rightTv, titleTv)
        addView(rootView)
        // With no attributes, as in the single-argument constructor, initialisation stops here, so
        // no back icon, no title colour and no finish listeners are set.
        attrs?: return
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TitleBarLayout)
        // Walks only the attributes actually present, from the last index to the first;
        // ta.getIndex(i) in each branch is the same value as attr.
        for (i in ta.indexCount-1 downTo 0) {
            val attr = ta.getIndex(i)
            when(attr){
                R.styleable.TitleBarLayout_so_titlebar_title_text -> {
                    views?.fourthText?.text = ta.getString(ta.getIndex(i))
                }
                R.styleable.TitleBarLayout_so_titlebar_left_text -> {
                    leftText = ta.getString(ta.getIndex(i))
                }
                R.styleable.TitleBarLayout_so_titlebar_right_text -> {
                    rightText = ta.getString(ta.getIndex(i))
                }
                R.styleable.TitleBarLayout_so_titlebar_left_visible -> {
                    // Defaults to visible, but a non-blank left text applied later still hides
                    // firstImage.
                    val b = ta.getBoolean(ta.getIndex(i), true)
                    views?.firstImage?.visibility  = if (b) View.VISIBLE else View.GONE
                }
                R.styleable.TitleBarLayout_so_titlebar_immersion_enable -> {
                    immersionEnabled = ta.getBoolean(ta.getIndex(i), false)
                }
                R.styleable.TitleBarLayout_so_titlebar_bottomline -> {
                    bottomLineEnabled = ta.getBoolean(ta.getIndex(i), false)
                }
                R.styleable.TitleBarLayout_so_titlebar_background -> {
                    background = ta.getDrawable(ta.getIndex(i))
                }
                R.styleable.TitleBarLayout_so_titlebar_right_iv -> {
                    rightIcon = ta.getDrawable(ta.getIndex(i))
                }
            }
        }
        // Recycled before the stored values are applied; the strings and drawables already read
        // stay usable.
        ta.recycle()
        background?.let {
            setBackground(it)
        }
        // Runs after the background step, so with immersion on, setBackground(null) discards any
        // so_titlebar_background drawable.
        if (immersionEnabled){
            views?.firstImage?.setImageResource(R.drawable.iv_back_white)
            views?.fourthText?.setTextColor(Color.WHITE)
            views?.firstText?.visibility = View.GONE
            setBackground(null)
        }else{
            views?.firstImage?.setImageResource(R.drawable.iv_back_black)
            views?.fourthText?.setTextColor(context.getColor(R.color.titlebar_title))
            views?.firstText?.visibility = View.VISIBLE
        }
        // Decides firstText's visibility last, so the value set in either immersion branch is
        // always replaced by this flag.
        if (bottomLineEnabled){
            views?.firstText?.visibility = View.VISIBLE
        }else{
            views?.firstText?.visibility = View.GONE
        }
        if (!rightText.isNullOrBlank()){
            views?.thirdText?.visibility = View.VISIBLE
            views?.thirdText?.text = rightText
            // A right text from XML starts disabled, with the disabled background; callers turn it
            // on with setRightEnable(true).
            setRightEnable(false)
        }
        if (!leftText.isNullOrBlank()){
            views?.secondText?.visibility = View.VISIBLE
            views?.secondText?.text = leftText
            views?.firstImage?.visibility = View.GONE
        }
        rightIcon?.let {
            views?.secondImage?.visibility = View.VISIBLE
            views?.secondImage?.background = it
        }
        // Both views get the same finish behaviour; setRightClickListener is the only place a
        // handler is attached to thirdText or secondImage.
        views?.secondText?.setOnClickListener(FinishActivityListener(this))
        views?.firstImage?.setOnClickListener(FinishActivityListener(this))
    }

    fun setTitle(title: String){
        views?.fourthText?.text = title
    }

    fun setTitleRes(res:Int){
        views?.fourthText?.setText(res)
    }

    fun setRightText(text: String){
        views?.thirdText?.text = text
    }

    /**
     * Sets the drawable as the view's background rather than its image, the same way the XML right
     * icon is applied.
     */
    fun setRightIv(@DrawableRes res:Int){
        views?.secondImage?.visibility = View.VISIBLE
        views?.secondImage?.setBackgroundResource(res)
    }

    /**
     * One listener serves both thirdText and secondImage, so a tap on either runs the same code.
     */
    fun setRightClickListener(listener: OnClickListener){
        views?.thirdText?.setOnClickListener(listener)
        views?.secondImage?.setOnClickListener(listener)
    }

    fun getRightView(): View?{
        return views?.secondImage
    }

    /**
     * Toggles isEnabled and swaps between the enable and disable drawables, so the look follows
     * the state.
     */
    fun setRightEnable(e: Boolean){
        views?.thirdText?.isEnabled = e
        if (e){
            views?.thirdText?.setBackgroundResource(R.drawable.iv_titlebar_right_enable)
        }else{
            views?.thirdText?.setBackgroundResource(R.drawable.iv_titlebar_right_disable)
        }
    }

    /**
     * Holds the target as Any and checks its type in onClick; any target that is not a
     * TitleBarLayout makes the click a no-op.
     */
    private class FinishActivityListener(private val targetView: Any) :View.OnClickListener{

        override fun onClick(v: View?) {
            when(targetView){
                is TitleBarLayout -> {
                    // If the view's context is not itself an Activity, for example a wrapper, the
                    // click does nothing.
                    val activity = targetView.context as? Activity ?: return
                    activity.finish()
                }
            }
        }
    }
}
