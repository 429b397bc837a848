/*
 * Holds the ad settings as static strings that the config handling fills and other code reads,
 * plus helpers that start store, share and chooser activities from a given Activity. openAdLink
 * walks ActivityStart.allApps in turn through the shared adLinkIndex. Every store helper goes
 * through openStorePage, so the market-link fallback applies to each of them.
 */
package app.ads.views;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.evmeria.ADS.activity.ActivityStart;
import com.evmeria.ADS.utils.Application_class;
import com.harveystudio.thoptv.livecricketstreaming.livecrickettv.R;

/**
 * The ad ids and flags of the dashboard config, empty until a config arrives, and the store and
 * share actions of the promo screen.
 */
public class AdConfig {
    /**
     * Empty until a config is applied; the tests set them back to empty before each case.
     */
    public static String admobBannerId = "";
    public static String admobNativeId = "";
    public static String admobInterstitialId = "";
    public static String facebookInterstitialId = "";
    public static String facebookNativeId = "";
    public static String facebookNativeBannerId = "";
    public static String appnextAppId = "";
    public static String appnextEnabled = "";
    public static String adClickCount = "";
    /**
     * Position in ActivityStart.allApps of the app that the next ad-choice tap opens.
     */
    public static int adLinkIndex = 0;

    /**
     * Opens the store page of the package: the market link first, then the web page when nothing
     * handles market links.
     */
    public static void openStorePage(Activity activity, String packageName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static void rateApp(Activity activity) {
        openStorePage(activity, activity.getPackageName());
    }

    public static void openMoreApps(Activity activity) {
        // Uri.encode escapes the publisher name, so spaces or ampersands in it stay inside the id
        // query value.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://play.google.com/store/apps/developer?id=" + Uri.encode(activity.getString(R.string.publisher_name)))));
    }

    /**
     * Shares the image at the content URI together with this app's store link. Without an image
     * (the media store refused it) only the link is shared.
     */
    public static void shareImage(Activity activity, String imageUri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        if (imageUri != null) {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUri));
        }
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
    }

    /**
     * Opens the store page of the next data1 app, in turn; nothing while the list is empty.
     */
    public static void openAdLink(Activity activity) {
        if (ActivityStart.allApps.isEmpty()) {
            return;
        }
        // The modulo keeps the index in range as the list changes size: with three apps and
        // adLinkIndex 4, the app at 1 opens and the index becomes 5.
        AdSlot app = ActivityStart.allApps.get(adLinkIndex % ActivityStart.allApps.size());
        adLinkIndex = adLinkIndex + 1;
        // The entry's name field is passed on as the package name of the store page.
        openStorePage(activity, app.name);
    }

    public static void clickAd(Context context) {
        Application_class.showAdWithoutIntent(context);
    }
}
