// Stand-in for RongCloud IM's core enums (io.rong.imlib.IRongCoreEnum, not served here).
// A plain stand-in: CoreErrorCode uses the same numbers as RongIMClient.ErrorCode, so a core code
// maps to the client code of the same value.
package io.rong.imlib;

public final class IRongCoreEnum {
    private IRongCoreEnum() {
    }

    public enum CoreErrorCode {
        UNKNOWN(-1),
        IPC_DISCONNECT(-2),
        REJECTED_BY_BLACKLIST(405),
        RC_NET_UNAVAILABLE(30002),
        RC_MSG_RESP_TIMEOUT(30003),
        PARAMETER_ERROR(33003);

        private final int value;

        CoreErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
