// Stand-in for RongCloud IM's client class (io.rong.imlib.RongIMClient, not served here).
// A plain stand-in: only the nested error code and callback types the app names so far.
package io.rong.imlib;

public class RongIMClient {

    /** Error codes reported to callbacks; each has a numeric value and a message. */
    public enum ErrorCode {
        UNKNOWN(-1, "unknown error"),
        IPC_DISCONNECT(-2, "IPC is not connected"),
        REJECTED_BY_BLACKLIST(405, "rejected by the receiver's blacklist"),
        RC_NET_UNAVAILABLE(30002, "network unavailable"),
        RC_MSG_RESP_TIMEOUT(30003, "response timed out"),
        PARAMETER_ERROR(33003, "parameter error");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        /** Same number as getValue() (callers read it as "code"). */
        public int getCode() {
            return value;
        }

        public String getMessage() {
            return message;
        }

        /** The constant with this numeric value, or UNKNOWN when none has it. */
        public static ErrorCode valueOf(int code) {
            for (ErrorCode errorCode : values()) {
                if (errorCode.value == code) {
                    return errorCode;
                }
            }
            return UNKNOWN;
        }
    }

    /** Result of an operation that returns nothing. */
    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    /** Result of an operation that returns a value. */
    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }
}
