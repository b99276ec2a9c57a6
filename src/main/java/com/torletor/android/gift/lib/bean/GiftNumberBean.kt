/*
 * Pairs a gift count num with its display name, as in the defaults that GiftNumberSimple builds.
 */
package com.torletor.android.gift.lib.bean

data class GiftNumberBean(
    val num: Int,
    val name: String
)
