// Stand-in for a runtime-permission request (shrunk name d.i.a.a_2): answers from the permission state the
// platform reports, on the main looper.
package d.i.a;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class a_2 {
    private final b_2 builder;

    public a_2(b_2 builder, Object unused) {
        this.builder = builder;
    }

    public void a() {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : builder.a) {
            // Only checks the current state; no system permission dialog is shown, so ungranted
            // permissions are always reported denied.
            if (builder.context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        d.i.a.b_2 callback = builder.b;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (denied.isEmpty()) {
                callback.a();
            } else {
                callback.a(denied);
            }
        });
    }

    public static class b_2 {
        private final Context context;
        public ArrayList<String> a = new ArrayList<>();
        public d.i.a.b_2 b;

        public b_2(Context context) {
            this.context = context;
        }
    }
}
