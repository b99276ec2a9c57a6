// Stand-in for RongCloud call's missed-call listener (io.rong.calllib.RongCallMissedListener, not
// served here). A plain stand-in: told when an incoming call ends before it was answered.
package io.rong.calllib;

public interface RongCallMissedListener {
    void onRongCallMissed(RongCallSession session, RongCallCommon.CallDisconnectedReason reason);
}
