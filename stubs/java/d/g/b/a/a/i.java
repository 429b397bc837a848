// Stand-in for AdMob's InterstitialAd (shrunk name d.g.b.a.a.i): loads when its unit id is non-empty; a shown ad closes on the next main-looper turn.
package d.g.b.a.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class i {
    public final a_2 a = new a_2();

    public i(Context context) {
    }

    public void a(String unitId) {
        a.unitId = unitId;
    }

    public boolean a() {
        return a.loaded;
    }

    public void a(b_2 listener) {
        a.listener = listener;
    }

    // The ad's state: a(extras) loads, c() shows.
    public static class a_2 {
        public static int shown;
        String unitId;
        boolean loaded;
        b_2 listener;

        public void a(Bundle extras) {
            new Handler(Looper.getMainLooper()).post(() -> {
                loaded = !TextUtils.isEmpty(unitId);
                if (listener == null) return;
                if (loaded) listener.e();
                else listener.a(3);
            });
        }

        public void c() {
            if (!loaded) return;
            loaded = false;
            shown++;
            // No opened callback comes first and nothing is displayed; the real ad reports closing
            // only once the user dismisses it.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) listener.a();
            });
        }
    }
}
