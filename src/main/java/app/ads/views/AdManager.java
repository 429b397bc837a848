/*
 * Builds ad requests and draws loaded ads into a CardView that the caller supplies. Each load
 * method creates an ad object for an id from AdConfig. It attaches a listener that holds this
 * manager and the container, then starts loading. The listeners call back into the render methods
 * here once content is ready, or start a fallback request on error. The stored context is used for
 * every inflation and ad object, and tag is shared by the listeners for their log lines. The
 * render methods read an ad's assets directly, so they are only reached from those listener
 * callbacks.
 */
package app.ads.views;

import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import c.s.v;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.harveystudio.thoptv.livecricketstreaming.livecrickettv.R;

import d.g.b.a.h.a.d3;
import d.g.b.a.h.a.g3;

import java.util.ArrayList;
import java.util.List;

public class AdManager {
    /**
     * FacebookNativeListener builds its fallback loader from this context, and
     * FacebookBannerListener builds its fallback banner view from it.
     */
    public Context context;
    /**
     * Tag used by both Facebook listeners for every Log.e call.
     */
    public String tag = "Ad_manager";

    public AdManager(Context context) {
        this.context = context;
    }

    public void loadAdMobBanner(CardView container) {
        // A new instance is made on each call, so each container gets its own banner.
        // AdMobBannerListener receives both the container and this instance.
        d.g.b.a.a.f_2 adView = new d.g.b.a.a.f_2(context);
        adView.setAdSize(d.g.b.a.a.e_2.g);
        // The id is the ADMOB B value that SplashResponseListener copies into AdConfig from the
        // config response.
        adView.setAdUnitId(AdConfig.admobBannerId);
        adView.a(new d.g.b.a.a.d_2.a_2().a());
        adView.setAdListener(new AdMobBannerListener(this, container, adView));
    }

    /**
     * Starts the native ad chain: a Facebook native ad, then an AdMob native ad on failure.
     */
    public void loadFacebookNativeAd(CardView container) {
        // The listener keeps this same NativeAd, so onAdLoaded can check that a callback is for it
        // before downloading media.
        NativeAd nativeAd = new NativeAd(context, AdConfig.facebookNativeId);
        nativeAd.setAdListener(new FacebookNativeListener(this, nativeAd, container));
        // Loading runs asynchronously. Rendering happens later in
        // FacebookNativeListener.onMediaDownloaded, and an error starts the AdMob native fallback
        // there.
        nativeAd.loadAd();
    }

    /**
     * Starts the native banner chain: a Facebook native banner, then an AdMob banner on failure.
     */
    public void loadFacebookNativeBanner(CardView container) {
        // The listener keeps this NativeBannerAd for the same identity check in onAdLoaded, and
        // clears the container itself before rendering.
        NativeBannerAd nativeBannerAd = new NativeBannerAd(context, AdConfig.facebookNativeBannerId);
        nativeBannerAd.setAdListener(new FacebookBannerListener(this, container, nativeBannerAd));
        nativeBannerAd.loadAd();
    }

    /**
     * Reached through AdMobNativeRenderer when the fallback loader delivers an ad. It inflates the
     * AdMob layout and replaces the container's content with it. It then registers each asset view
     * on the UnifiedNativeAdView, fills or hides each one from the ad's values, and binds the ad
     * last.
     */
    public final void renderAdMobNativeAd(d.g.b.a.a.n.j nativeAd, CardView container) {
        container.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(context);
        // With a null parent, the layout root's layout_ attributes are ignored, and the view takes
        // the container's default parameters when it is added.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) inflater.inflate(R.layout.nativ_admob, null);
        // Clearing first keeps a reused container from stacking one ad on top of another after
        // repeated loads.
        container.removeAllViews();
        container.addView(adView);

        // Set other ad assets.
        adView.setMediaView(adView
                .findViewById(R.id.ad_media));
        // All asset views are registered here, before setNativeAd at the end, so the ad view
        // already knows them when the ad is bound.
        adView.setHeadlineView(adView
                .findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView
                .findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView
                .findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView
                .findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView())
                .setText(nativeAd.d());
        MediaView mediaView = adView.getMediaView();
        // The cast requires the delivered object to be a d3. A RemoteException from its field a is
        // logged, and mediaContent stays null.
        d3 ad = (d3) nativeAd;
        g3 mediaContent = null;
        try {
            if (ad.a.p0() != null) {
                mediaContent = new g3(ad.a.p0());
            }
        } catch (RemoteException exception) {
            v.c("", exception);
        }
        // Receives null both when there is no media and when the remote call failed.
        mediaView.setMediaContent(mediaContent);

        // Optional assets are hidden when missing.
        if (nativeAd.b() == null) {
            // INVISIBLE keeps the view's space so the layout does not shift. Of the optional
            // assets, only the icon below uses GONE.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd
                    .b());
        }


        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView())
                    .setText(nativeAd.c());
        }

        // The icon comes from the d3 field c_4 rather than from a method on the ad. When c_4 is
        // null the icon view is GONE and gives up its space.
        if (ad.c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView())
                    .setImageDrawable(ad.c_4.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // When present, the value is converted with floatValue because setRating takes a float.
        if (nativeAd.e() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.e()
                            .floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView())
                    .setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Binding happens only after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);

        nativeAd.f();
    }

    /**
     * Called from FacebookBannerListener.onMediaDownloaded, which clears the container and makes
     * it visible first. This method only appends the inflated view, so calling it without that
     * step would leave several banners in the container.
     */
    public final void renderFacebookNativeBannerAd(NativeBannerAd nativeAd, CardView container) {
        // Drops any earlier view binding so that registerViewForInteraction at the end can bind
        // this newly inflated view.
        nativeAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(context);
        View adView = inflater.inflate(R.layout.nbanner_facebook, null);
        container.addView(adView);

        NativeAdLayout adnativeview = adView.findViewById(R.id.nativview);
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);

        // Add the ad options view
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, adnativeview);
        // Clearing before adding at index 0 leaves exactly one options view in the choices
        // container.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        TextView sponsoredLabel = adView.findViewById(R.id.b_name);

        // Setting the Text.
        sponsoredLabel.setText(nativeAd.getAdCallToAction());
        // The view with id b_name shows the call-to-action text. It is INVISIBLE, keeping its
        // space, when the ad has no call to action.
        sponsoredLabel.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeAd.getAdBodyText());

        // Only these four views take taps. The root adView is passed as the container and the icon
        // view as the icon argument.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(sponsoredLabel);
        clickableViews.add(nativeAdIconView);
        clickableViews.add(nativeAdSocialContext);

        nativeAd.registerViewForInteraction(
                adView, nativeAdIconView, clickableViews);
    }

    /**
     * Called from FacebookNativeListener.onMediaDownloaded. Unlike the banner renderer, this
     * method clears the container and makes it visible itself.
     */
    public final void renderFacebookNativeAd(NativeAd nativeAd, CardView container) {
        container.setVisibility(View.VISIBLE);
        nativeAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(context);
        View adView = inflater.inflate(R.layout.nativ_facebook, null);
        container.removeAllViews();
        container.addView(adView);

        NativeAdLayout adNativeView = adView.findViewById(R.id.nativview);
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);

        // Add the ad options view
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, adNativeView);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // The button is hidden with INVISIBLE when there is no call to action, but its text is
        // still set on the next line.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // The sponsored label is filled but left out of clickableViews below.
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdBody);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdIcon);
        clickableViews.add(nativeAdSocialContext);

        // The media view is passed as its own argument. The icon is passed as the icon argument
        // and is also in the clickable list.
        nativeAd.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

}
