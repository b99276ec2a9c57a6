/*
 * Declares the ARouter provider for tasks: claiming a task by Int id, opening the task center,
 * creating the task fragment, and showing a task guide inside a caller-supplied ViewGroup.
 */
package com.torletor.android.base.router.service

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

interface TaskRouterService : IProvider {

    fun claimTask(taskId: Int)

    fun openTaskCenter(context: Context)

    fun createTaskFragment(): Fragment

    fun showTaskGuide(context: Context, parent: ViewGroup)
}
