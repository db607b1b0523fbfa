// Stand-in for the ad service's checks and log, under their short name.
package c.e.b.b.n;

import android.util.Log;

public class e {

    private static final String TAG = "Ads";

    /** Returns the reference, or throws with the message where it is null. */
    public static Object a(Object reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static void c(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void d(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
