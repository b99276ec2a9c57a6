/*
 * Defines what a call screen's host provides to the call UI: its Fragment, showing and hiding the
 * call control panel, and a callback when a call session disconnects, with an optional reason.
 */
package app.chat.call.ui

import androidx.fragment.app.Fragment
import io.rong.calllib.RongCallCommon
import io.rong.calllib.RongCallSession

/**
 * 音视频通话 UI 宿主契约。
 */
interface CallUiHost {
    /**
     * 提供宿主 Fragment。
     */
    fun getFragment(): Fragment

    /**
     * 显示通话控制面板。
     */
    fun showCallView()

    /**
     * 隐藏通话控制面板。
     */
    fun hideCallView()

    /**
     * 通话断开时被调用。
     */
    fun onCallDisconnected(callSession: RongCallSession, reason: RongCallCommon.CallDisconnectedReason?)

    companion object {
        /**
         * 默认状态值。
         */
        const val DEFAULT_STATE = 0
    }
}
