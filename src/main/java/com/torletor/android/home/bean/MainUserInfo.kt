/*
 * Wraps a user for a multi-type list adapter, choosing the photo layout only when the album has at
 * least three entries and a per-instance random draw falls below 10.
 */
package com.torletor.android.home.bean

import com.torletor.android.base.bean.UserTotalInfo
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlin.random.Random

data class MainUserInfo(val info: UserTotalInfo): MultiItemEntity {

    companion object {
        const val MAIN_USER_DEFAULT = 1
        const val MAIN_USER_WITH_PHOTO = 2
    }

    /**
     * Drawn once from 0..99, so roughly one in ten eligible users gets the photo layout. It sits
     * outside the primary constructor, so data-class equals ignores it.
     */
    private val random = Random.nextInt(100)

    override val itemType: Int get() {
        return if (info.album.size >= 3 && random < 10) {
            MAIN_USER_WITH_PHOTO
        } else {
            MAIN_USER_DEFAULT
        }
    }
}
