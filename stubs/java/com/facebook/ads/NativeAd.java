// Stand-in for Facebook Audience Network's NativeAd: a native ad with media (see NativeAdBase).
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import java.util.List;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View view, MediaView media, AdIconView icon, List<View> clickable) {
        // Only paints placeholders; no click handling is registered.
        placeholder(media, Color.DKGRAY);
        placeholder(icon, Color.GRAY);
    }
}
