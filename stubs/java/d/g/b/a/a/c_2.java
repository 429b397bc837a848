// Stand-in for AdMob's AdLoader (shrunk name d.g.b.a.a.c_2): loads a native ad when the unit id is non-empty, else reports failure.
package d.g.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import d.g.b.a.h.a.d3;
import d.g.b.a.h.a.z12;

public class c_2 {
    private final z12 builder;

    public c_2(Context context, z12 builder) {
        this.builder = builder;
    }

    /**
     * The request is ignored; any non-empty unit id fills without a network call.
     */
    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(builder.unitId)) {
                builder.adListener.a.a(3);
            } else {
                builder.loadedListener.a.a(new d3(builder.unitId));
            }
        });
    }
}
