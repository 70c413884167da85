/*
 * Forwards log calls at five levels to a delegate installed with setDelegate. Until one is set, or
 * after null is set, every call is dropped without effect. The tag, message, format arguments and,
 * for error, the throwable pass through unchanged, so formatting is left to the LogDelegate.
 */
package app.base;

public class Logger {

    /**
     * A single static delegate serves every caller, so replacing it changes where all later calls
     * go.
     */
    public static LogDelegate delegate;

    public static void verbose(String logTag, String msg, Object... args) {
        if (delegate != null) {
            delegate.verbose(logTag, msg, args);
        }
    }

    public static void info(String logTag, String msg, Object... args) {
        if (delegate != null) {
            delegate.info(logTag, msg, args);
        }
    }

    public static void debug(String logTag, String msg, Object... args) {
        if (delegate != null) {
            delegate.debug(logTag, msg, args);
        }
    }

    public static void warn(String logTag, String msg, Object... args) {
        if (delegate != null) {
            delegate.warn(logTag, msg, args);
        }
    }
    public static void error(String logTag, Throwable throwable, String msg, Object... args) {
        if (delegate != null) {
            delegate.error(logTag, throwable, msg, args);
        }
    }
    public static void setDelegate(LogDelegate delegate) {
        Logger.delegate = delegate;
    }

    /**
     * Receiver of the forwarded calls; args arrive exactly as given to Logger.
     */
    public interface LogDelegate {
        void verbose(String logTag, String msg, Object... args);

        void info(String logTag, String msg, Object... args);

        void debug(String logTag, String msg, Object... args);

        void warn(String logTag, String msg, Object... args);

        void error(String logTag, Throwable throwable, String msg, Object... args);

    }
}
