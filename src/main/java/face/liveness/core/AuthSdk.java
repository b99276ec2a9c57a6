/*
 * Keeps one instance, created on the first getInstance call and returned by later calls.
 */
package face.liveness.core;

/**
 * 刷脸认证 SDK 的运行状态（单例）
 */
public final class AuthSdk {
    private static AuthSdk instance;

    public static AuthSdk getInstance() {
        if (instance == null) {
            instance = new AuthSdk();
        }
        return instance;
    }
}
