/*
 * Handles the callbacks for one Facebook native ad. onAdLoaded starts the media download for the
 * matching ad, and onMediaDownloaded draws it through AdManager.renderFacebookNativeAd. onError
 * builds a second request from AdConfig.admobNativeId and wires an AdMobNativeRenderer, so a
 * delivered ad reaches AdManager.renderAdMobNativeAd with the same container. The click and
 * impression callbacks only log.
 */
package app.ads.views;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import androidx.cardview.widget.CardView;

import c.s.v;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import d.g.b.a.h.a.i9;
import d.g.b.a.h.a.m3;
import d.g.b.a.h.a.s12;
import d.g.b.a.h.a.v02;
import d.g.b.a.h.a.w0;
import d.g.b.a.h.a.z12;

public class FacebookNativeListener implements NativeAdListener {
    public final AdManager adManager;
    public final CardView container;
    public final NativeAd nativeAd;

    public FacebookNativeListener(AdManager adManager, NativeAd nativeAd, CardView container) {
        this.adManager = adManager;
        this.nativeAd = nativeAd;
        this.container = container;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e(adManager.tag, "Native ad finished downloading all assets.");
        adManager.renderFacebookNativeAd(nativeAd, container);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Native ad failed to load, fall back to an AdMob native ad
        Log.e(adManager.tag, "Native ad failed to load: " + adError.getErrorMessage());
        Context context = adManager.context;
        String admobId = AdConfig.admobNativeId;
        v.a(context, "context cannot be null");
        z12 adLoaderBuilder = s12.j.b.a(context, admobId, new i9());

        // The renderer holds the same container, so a fallback ad takes the place the Facebook ad
        // would have used.
        AdMobNativeRenderer listener = new AdMobNativeRenderer(adManager, container);
        // Each builder step catches its own RemoteException and logs it, so a failure in one step
        // does not stop the later steps. Only a failure while building the loader returns early.
        try {
            adLoaderBuilder.a(new m3(listener));
        } catch (RemoteException e) {
            v.d("Failed to add google native ad listener", e);
        }

        // set native ad options
        d.g.b.a.a.l.a_2 videoOptionsBuilder = new d.g.b.a.a.l.a_2();
        // The options object is built from this builder and then wrapped in the native options
        // that are handed to the loader builder below.
        videoOptionsBuilder.a = true;
        d.g.b.a.a.l videoOptions = new d.g.b.a.a.l(videoOptionsBuilder, null);

        d.g.b.a.a.n.c_2.a_2 adOptionsBuilder = new d.g.b.a.a.n.c_2.a_2();
        adOptionsBuilder.a(videoOptions);

        d.g.b.a.a.n.c_2 nativeAdOptions = adOptionsBuilder.a();

        try {
            adLoaderBuilder.a(new w0(nativeAdOptions));
        } catch (RemoteException e) {
            v.d("Failed to specify native ad options", e);
        }

        // Its constructor discards adManager, and it overrides only a(int), with an empty body.
        NoOpAdListener adListener = new NoOpAdListener(adManager);

        try {
            adLoaderBuilder.a(new v02(adListener));
        } catch (RemoteException e) {
            v.d("Failed to set AdListener.", e);
        }

        d.g.b.a.a.c_2 adLoader;
        try {
            // If building the loader fails, the method returns without sending a request, and the
            // container keeps whatever it already showed.
            adLoader = new d.g.b.a.a.c_2(context, adLoaderBuilder.Y());
        } catch (RemoteException e) {
            v.c("Failed to build AdLoader.", e);
            return;
        }
        adLoader.a(new d.g.b.a.a.d_2.a_2().a());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e(adManager.tag, "Native ad is loaded and ready to be displayed!");
        // Callbacks for any other Ad are skipped, so only the ad this listener was created for
        // downloads its media.
        if (nativeAd != null && nativeAd == ad) {
            nativeAd.downloadMedia();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Native ad clicked
        Log.e(adManager.tag, "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
        Log.e(adManager.tag, "Native ad impression logged!");
    }
}
