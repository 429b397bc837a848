// Stand-in for Appnext's Interstitial: loads when its placement id is non-empty; a shown ad closes on the next main-looper turn.
package com.appnext.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import com.appnext.core.callbacks.OnAdClosed;

public class Interstitial {
    /**
     * Test-only counter, absent from Appnext's class.
     */
    public static int shown;
    private final String id;
    private boolean loaded;
    private OnAdClosed closed;

    public Interstitial(Context context, String placementId) {
        id = placementId;
    }

    public void loadAd() {
        // Fetches nothing, unlike Appnext: any non-empty id loads.
        new Handler(Looper.getMainLooper()).post(() -> loaded = !TextUtils.isEmpty(id));
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void showAd() {
        if (!loaded) return;
        loaded = false;
        shown++;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (closed != null) closed.onAdClosed();
        });
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
        closed = callback;
    }

    public void destroy() {
        loaded = false;
    }
}
