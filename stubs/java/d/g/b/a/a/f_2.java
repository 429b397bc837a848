// Stand-in for AdMob's AdView (shrunk name d.g.b.a.a.f_2): a banner that loads when its unit id is non-empty and then shows a label.
package d.g.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

public class f_2 extends FrameLayout {
    private String unitId;
    private b_2 listener;

    public f_2(Context context) {
        super(context);
    }

    /**
     * The size is ignored; the real AdView needs it set before loading.
     */
    public void setAdSize(e_2 size) {
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    /**
     * The request argument is unused.
     */
    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(unitId)) {
                if (listener != null) listener.a(3);
                return;
            }
            TextView label = new TextView(getContext());
            label.setText("AdMob banner " + unitId);
            removeAllViews();
            addView(label);
            if (listener != null) listener.e();
        });
    }
}
