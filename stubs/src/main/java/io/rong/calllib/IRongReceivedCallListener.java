// Stand-in for RongCloud call's incoming-call listener (io.rong.calllib.IRongReceivedCallListener,
// not served here). A plain stand-in: RongCallClient calls it when another user dials this one.
package io.rong.calllib;

public interface IRongReceivedCallListener {
    void onReceivedCall(RongCallSession session);

    void onCheckPermission(RongCallSession session);
}
