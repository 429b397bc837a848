// Stand-in for the OneSignal push SDK (shrunk name d.h.g1): d() starts settings, C holds the current ones, a() records the init.
package d.h;

import android.content.Context;

public class g1 {
    public static f_2 C = new f_2();
    public static boolean initialized;

    public static f_2 d(Context context) {
        f_2 settings = new f_2();
        settings.a = context;
        return settings;
    }

    public static void a(Context context, String projectNumber, String appId) {
        // Only sets the flag; no device registration or push setup happens.
        initialized = true;
    }

    // Settings: a context, b opened handler, c received handler, g/i flags, j display option.
    public static class f_2 {
        public Context a;
        public l b;
        public m c;
        public boolean g;
        public boolean i;
        public n j;
    }

    public enum n {
        Notification
    }

    public interface l {
    }

    public interface m {
    }
}
