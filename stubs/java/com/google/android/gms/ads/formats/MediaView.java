// Stand-in for AdMob's native MediaView: an ImageView showing the ad's media content.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import d.g.b.a.h.a.g3;

public class MediaView extends ImageView {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(g3 content) {
        // Shows an image only; the real view also plays video.
        setImageDrawable(content == null ? null : content.a);
    }
}
