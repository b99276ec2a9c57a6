package com.torletor.android.base.router.service

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

interface TaskRouterService : IProvider {

    fun setTaskBadge(value: Int)

    fun openTask(context: Context)

    fun taskFragment(): Fragment

    fun showTaskEntry(context: Context, view: ViewGroup)
}
