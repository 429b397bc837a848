// Stand-in for Facebook Audience Network's native ad base: loads when its placement id is non-empty; texts come from the id.
package com.facebook.ads;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

public abstract class NativeAdBase implements Ad {
    private final String id;
    private NativeAdListener listener;

    NativeAdBase(Context context, String placementId) {
        id = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(id)) {
                listener.onError(this, new AdError("No fill: empty placement id"));
            } else {
                listener.onAdLoaded(this);
            }
        });
    }

    public void downloadMedia() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onMediaDownloaded(this));
    }

    /**
     * Empty here; the real SDK releases the registered views.
     */
    public void unregisterView() {
    }

    static void placeholder(ImageView view, int color) {
        view.setImageDrawable(new ColorDrawable(color));
    }

    /**
     * These texts come from the placement id, not from a served ad.
     */
    public String getAdvertiserName() {
        return id + " advertiser";
    }

    public String getAdBodyText() {
        return id + " body";
    }

    public String getAdSocialContext() {
        return id + " social";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Install";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }
}
