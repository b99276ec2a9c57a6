package com.torletor.android.base.router.service

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.torletor.android.base.bean.GiftBean

interface GiftRouterService : IProvider {

    fun openGiftWall(context: Context, userid: String)

    fun createDetailFragment(receiver: String): Fragment

    fun createWallFragment(receiver: String): Fragment

    fun addGift(parent: ViewGroup, gift: GiftBean)

    fun hide(parent: ViewGroup)

    fun show(parent: ViewGroup, messageMode: Boolean)
}
