package com.torletor.android.base.router.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

interface FaceRouterService : IProvider {

    fun openFace(context: Context)

    fun closeFace(context: Context)

    fun faceFragment(context: Context, callback: (String) -> Unit): Fragment

}
