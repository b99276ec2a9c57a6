// Stand-in for RongCloud's incoming call listener (io.rong.calllib.IRongReceivedCallListener, not served here).
package io.rong.calllib;

public interface IRongReceivedCallListener {
    void onReceivedCall(RongCallSession session);

    void onCheckPermission(RongCallSession session);
}
