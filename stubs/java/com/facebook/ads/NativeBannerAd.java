// Stand-in for Facebook Audience Network's NativeBannerAd: a native ad without media (see NativeAdBase).
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View view, AdIconView icon, List<View> clickable) {
        // Only paints the icon; no click handling is registered.
        placeholder(icon, Color.GRAY);
    }
}
