/*
 * Declares the ARouter provider for gifts: the gift store for a user, panel and fragment instances
 * keyed by an id string, and showing, hiding or toggling a gift inside a ViewGroup owned by the
 * caller.
 */
package com.torletor.android.base.router.service

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.torletor.android.base.bean.GiftBean

interface GiftRouterService : IProvider {

    fun openGiftStore(context: Context, userId: String)

    fun giftPanel(id: String): Fragment

    fun giftFragment(id: String): Fragment

    fun showGift(view: ViewGroup, giftBean: GiftBean)

    fun hideGift(view: ViewGroup)

    fun setGiftVisible(layoutGift: ViewGroup, giftVisible: Boolean)
}
