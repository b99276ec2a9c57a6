/*
 * Declares the ARouter provider contract for the ASMS feature: opening it and its login flow,
 * verifying a code, dispatching text, sending to a phone number with extra parameters, and
 * forwarding page and activity show, hide, resume and pause events to the implementation.
 */
package com.torletor.android.base.router.service

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface ASMSRouterService : IProvider {

    fun openAsms(context: Context)

    fun verifyAsms(code: String)

    fun startAsmsLogin(context: Context)

    fun dispatchAsms(text: String)

    fun sendAsms(context: Context, phone: String, params: Map<String, String>)

    fun onPageShow(page: String)

    fun onPageHide(page: String)

    fun onActivityResume(activity: Activity)

    fun onActivityPause(activity: Activity)

    fun onPageResume(page: String)

    fun onPagePause(page: String)

    fun open(context: Context, event: String, params: Map<String, String>)

}
