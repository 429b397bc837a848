// Stand-in for AdMob's SDK entry (shrunk name d.g.b.a.h.a.y32): records the init and reports completion on the main looper.
package d.g.b.a.h.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import d.g.b.a.a.q.b_2;
import d.g.b.a.a.q.c_2;

public class y32 {
    public static boolean initialized;
    private static final y32 INSTANCE = new y32();

    public static y32 a() {
        return INSTANCE;
    }

    public void a(Context context, String appId, c_2 callback) {
        initialized = true;
        // Completes on the next looper turn; appId is unchecked.
        new Handler(Looper.getMainLooper()).post(() -> callback.a(new b_2()));
    }
}
