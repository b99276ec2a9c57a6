// Stand-in for RongCloud call's shared types (io.rong.calllib.RongCallCommon, not served here).
// A plain stand-in: the disconnect reasons and media types.
package io.rong.calllib;

public final class RongCallCommon {
    private RongCallCommon() {
    }

    public enum CallMediaType {
        AUDIO(1), VIDEO(2);

        private final int value;

        CallMediaType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** Why a call ended; the REMOTE_ ones are the other side's action. */
    public enum CallDisconnectedReason {
        CANCEL(0),
        REJECT(1),
        HANGUP(2),
        BUSY_LINE(3),
        NO_RESPONSE(4),
        NETWORK_ERROR(5),
        REMOTE_CANCEL(6),
        REMOTE_REJECT(7),
        REMOTE_HANGUP(8),
        REMOTE_BUSY_LINE(9),
        REMOTE_NO_RESPONSE(10),
        REMOTE_NETWORK_ERROR(11);

        private final int value;

        CallDisconnectedReason(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** Errors reported to IRongCallListener.onError. */
    public enum CallErrorCode {
        NETWORK_ERROR(1),
        ENGINE_NOT_FOUND(2);

        private final int value;

        CallErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
