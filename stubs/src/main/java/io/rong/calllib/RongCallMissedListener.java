// Stand-in for RongCloud's missed call listener (io.rong.calllib.RongCallMissedListener, not served here).
package io.rong.calllib;

public interface RongCallMissedListener {
    void onRongCallMissed(RongCallSession session, RongCallCommon.CallDisconnectedReason reason);
}
