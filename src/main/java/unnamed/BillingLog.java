/*
 * Forwards a warning and its throwable to the Android log under the given tag.
 */
package unnamed;

import android.util.Log;

public final class BillingLog {
    public static void warn(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }
}
