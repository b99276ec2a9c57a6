/*
 * Keeps one instance in a public static field. getInstance() creates it on the first call and
 * afterwards returns whatever the field holds, including a value assigned from outside.
 */
package app.device;

/**
 * 识别流程的事件上报器（单例）
 */
public final class ErrorReporter {
    public static ErrorReporter reporter;

    public static ErrorReporter getInstance() {
        if (reporter == null) {
            reporter = new ErrorReporter();
        }
        return reporter;
    }
}
