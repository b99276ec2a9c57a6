/*
 * A dismissible guide banner. It starts hidden, inflates layout_task_guider, wraps the root view
 * and its four required children in a NoticeItemBinding and adds that root as its only child, with
 * 10dp of horizontal padding. applyData fills the texts from a TaskBean, makes the banner visible
 * and wires two click handlers. Tapping the icon simply hides the banner. Tapping the content
 * hides it, opens the task center through the ARouter service at "/task/home" and then navigates
 * to the bean's action.
 */
package com.torletor.android.task.lib.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.profile.NoticeItemBinding
import app.task.router.TaskRouter
import com.alibaba.android.arouter.launcher.ARouter
import com.torletor.android.base.router.service.TaskRouterService
import com.torletor.android.task.lib.R
import com.torletor.android.task.lib.bean.TaskBean

class TaskGuideLayout : FrameLayout {
    /**
     * This is set only when initViews finds every child view; otherwise construction throws. It is
     * exposed as a plain Java field.
     */
    @JvmField
    var binding: NoticeItemBinding? = null

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    fun applyData(bean: TaskBean) {
        // Visibility is forced on each call; only the click handlers hide the banner again.
        visibility = View.VISIBLE

        binding?.dateText?.text = bean.rewards
        // The task name fills the format argument of the task_guide_tip string.
        binding?.titleText?.text = context.resources.getString(R.string.task_guide_tip, bean.name)
        binding?.iconImage?.setOnClickListener {
            visibility = View.GONE
        }

        binding?.contentText?.setOnClickListener {
            visibility = View.GONE
            (ARouter.getInstance().build("/task/home").navigation() as? TaskRouterService)?.openTaskCenter(context)
            // This runs after openTaskCenter, so the action's destination is opened last.
            TaskRouter.navigate(context, bean.action)
        }
    }

    fun initViews() {
        // The banner stays hidden until applyData is called.
        visibility = View.GONE
        // With a null parent, the layout params of the inflated root are not applied.
        val view = LayoutInflater.from(context)
                .inflate(R.layout.layout_task_guider, null, false)

        // 逐个查找子 View，缺失时抛出异常
        var id = R.id.task_guide_iv_close
        // The id is updated before each lookup, so a failure reports the child that was missing
        // rather than the first one.
        val closeImage = view.findViewById<ImageView>(id)
        if (closeImage != null) {
            id = R.id.task_guide_tv_name
            val nameText = view.findViewById<TextView>(id)
            if (nameText != null) {
                id = R.id.task_guide_tv_reward
                val rewardText = view.findViewById<TextView>(id)
                if (rewardText != null) {
                    id = R.id.task_guide_tv_todo
                    val todoText = view.findViewById<TextView>(id)
                    if (todoText != null) {
                        // The inflated root must be a LinearLayout; any other root type throws
                        // ClassCastException here.
                        val dataBinding = NoticeItemBinding(view as LinearLayout, closeImage, nameText, rewardText, todoText)

                        addView(dataBinding.rootView)

                        // 左右各 10dp 内边距
                       val d = Resources.getSystem().displayMetrics.density
                        // The value is rounded to the nearest pixel: at density 3.0, 10 × 3 + 0.5
                        // = 30.5, which becomes 30px; at 1.5 it becomes 15px. The density comes
                        // from the system display, not from the view's context.
                        val padding = (10f * d + 0.5f).toInt()

                        setPadding(padding, 0, padding, 0)

                        binding = dataBinding
                        // Returning early skips the failure path below.
                        return
                    }
                }
            }
        }
        // getResourceName yields a name of the form "package:id/task_guide_tv_name", which is used
        // in the exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
