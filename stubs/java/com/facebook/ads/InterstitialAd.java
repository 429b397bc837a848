// Stand-in for Facebook Audience Network's InterstitialAd: loads when its placement id is non-empty; a shown ad closes on the next main-looper turn.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class InterstitialAd implements Ad {
    public static int shown;
    private final String id;
    private boolean loaded;
    private AbstractAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        id = placementId;
    }

    public void loadAd() {
        // Unlike the real SDK, loading never calls the listener; only isAdLoaded changes, one
        // main-looper turn later.
        new Handler(Looper.getMainLooper()).post(() -> loaded = !TextUtils.isEmpty(id));
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        shown++;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onInterstitialDismissed(this);
        });
    }

    public void setAdListener(AbstractAdListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        loaded = false;
    }
}
