/*
 * Takes a Facebook native banner through load, media download and render. On a load error it shows
 * a banner built from the AdMob banner id instead. onAdLoaded starts the media download only when
 * the callback is for the stored banner. onMediaDownloaded clears the container and hands off to
 * AdManager.renderFacebookNativeBannerAd. The click and impression callbacks only log.
 */
package app.ads.views;

import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

public class FacebookBannerListener implements NativeAdListener {
    public final AdManager adManager;
    public final CardView container;
    public final NativeBannerAd bannerAd;

    public FacebookBannerListener(AdManager adManager, CardView container, NativeBannerAd nativeAd) {
        this.adManager = adManager;
        this.container = container;
        this.bannerAd = nativeAd;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // The clear has to happen here because the render method only appends its inflated view.
        container.removeAllViews();
        Log.e(adManager.tag, "Native ad finished downloading all assets.");
        container.setVisibility(View.VISIBLE);
        adManager.renderFacebookNativeBannerAd(bannerAd, container);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Native ad failed to load, fall back to an AdMob banner
        d.g.b.a.a.f_2 adView = new d.g.b.a.a.f_2(adManager.context);
        adView.setAdSize(d.g.b.a.a.e_2.g);
        adView.setAdUnitId(AdConfig.admobBannerId);
        adView.a(new d.g.b.a.a.d_2.a_2().a());

        adView.setAdListener(new d.g.b.a.a.b_2() {
            @Override
            public void a(int errorCode) {
            }

            @Override
            public void e() {
                container.removeAllViews();
                container
                        .setVisibility(View.VISIBLE);
                container.addView(adView);
            }

            @Override
            public void d() {
            }

            @Override
            public void f() {
            }

            @Override
            public void c() {
            }

            @Override
            public void a() {
            }
        });
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e(adManager.tag, "Native ad is loaded and ready to be displayed!");
        // The identity check skips callbacks for any other Ad, so media is downloaded only for
        // this banner.
        if (bannerAd != null && bannerAd == ad) {
            bannerAd.downloadMedia();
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
