/*
 * Wraps the list of moment messages one page request returns.
 */
package com.torletor.android.moment.bean

data class MomentMsgListBean(val list: List<MomentMsgBean>)
