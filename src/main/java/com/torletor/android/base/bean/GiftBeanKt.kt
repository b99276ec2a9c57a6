/*
 * Four corner-position codes for gift marks, exposed to Java under GiftBeanKt.
 */
@file:JvmName("GiftBeanKt")

package com.torletor.android.base.bean

const val GIFT_MARK_POSITION_LEFT_TOP = 1
const val GIFT_MARK_POSITION_RIGHT_TOP = 2
const val GIFT_MARK_POSITION_LEFT_BOTTOM = 3
const val GIFT_MARK_POSITION_RIGHT_BOTTOM = 4
