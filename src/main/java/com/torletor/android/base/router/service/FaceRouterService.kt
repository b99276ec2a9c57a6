/*
 * Declares the ARouter provider for the face feature: two screens launched from a Context, and a
 * bank card fragment that reports a String through its callback.
 */
package com.torletor.android.base.router.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

interface FaceRouterService : IProvider {

    fun startFaceName(context: Context)

    fun startFacePerson(context: Context)

    fun createBankCardFragment(context: Context, block: (String) -> Unit): Fragment

}
