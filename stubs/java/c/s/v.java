// Stand-in for AdMob's checks and logging helper (shrunk name c.s.v).
package c.s;

import android.util.Log;

public class v {
    public static void a(Object value, Object message) {
        if (value == null) throw new NullPointerException(String.valueOf(message));
    }

    public static void c(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void d(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
