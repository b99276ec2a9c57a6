/*
 * Declares the ARouter provider for moments: the user's own list, a moment's detail, the release
 * screen, another user's list, and fragments for the home tab and for a given user.
 */
package com.torletor.android.base.router.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

interface MomentRouterService : IProvider {

    fun openSelfMoments(context: Context)

    /**
     * Moments are identified by an Int here, while users are identified by String uid values.
     */
    fun openMomentDetail(context: Context, momentId: Int)

    fun openReleaseMoment(context: Context)

    fun openUserMoments(context: Context, uid: String, username: String)

    fun getHomeFragment(): Fragment

    fun getUserMomentFragment(context: Context, uid: String): Fragment
}
