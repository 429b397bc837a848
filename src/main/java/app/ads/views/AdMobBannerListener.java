/*
 * Holds the AdManager, the card and the banner view it was built with, and e() puts that banner
 * into the card. a(int) instead builds a Facebook native banner with the configured id and loads
 * it. Its listener downloads the ad's media once the ad has loaded, and only then clears the card
 * and hands the ad to AdManager.renderFacebookNativeBannerAd. The remaining overrides do nothing.
 */
package app.ads.views;

import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

/**
 * Listener for the banner from loadAdMobBanner: on load it shows the banner, on failure it falls
 * back to a Facebook native banner.
 */
public class AdMobBannerListener extends d.g.b.a.a.b_2 {
    public final AdManager adManager;
    public final CardView container;
    public final d.g.b.a.a.f_2 adView;

    public AdMobBannerListener(AdManager adManager, CardView container, d.g.b.a.a.f_2 adView) {
        this.adManager = adManager;
        this.container = container;
        this.adView = adView;
    }

    @Override
    public void a(int errorCode) {
        // AdMob banner failed, try a Facebook native banner instead
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(adManager.context, AdConfig.facebookNativeBannerId);
        // nativeBannerAd is final so that the anonymous listener can reach it and compare it with
        // the ad each callback reports.
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // renderFacebookNativeBannerAd only adds views, so the container must be cleared
                // here or banners would stack.
                container.removeAllViews();
                Log.e(adManager.tag, "Native ad finished downloading all assets.");
                container.setVisibility(View.VISIBLE);
                adManager.renderFacebookNativeBannerAd(nativeBannerAd, container);
            }

            // Errors are dropped, and the card keeps whatever it showed before.
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e(adManager.tag, "Native ad is loaded and ready to be displayed!");
                // Media is fetched only for this listener's own ad; rendering waits until
                // onMediaDownloaded.
                if (nativeBannerAd != null && nativeBannerAd == ad) {
                    nativeBannerAd.downloadMedia();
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
        });
        // Loading is asynchronous; nothing is shown until both onAdLoaded and onMediaDownloaded
        // have run.
        nativeBannerAd.loadAd();
    }

    @Override
    public void a() {

    }

    @Override
    public void e() {
        // Clearing first lets a repeated load replace the banner instead of adding a second copy.
        container.removeAllViews();
        container
                .setVisibility(View.VISIBLE);
        // The same adView is added every time, so the card is emptied first: a view that still has
        // a parent cannot be added to a group again.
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
}
