/*
 * Sends debug and error lines through android.util.Log under the caller's tag.
 */
package in.gov.dravevik.bloapp.utils;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log. Callers pass exception messages, which may be null; those
 * are logged as "null" instead of making Log throw.
 */
public final class Logger {

    private Logger() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        // Error level, with the same null handling as d.
        Log.e(tag, String.valueOf(msg));
    }
}
