/*
 * Dismisses a dialog, then shows the shared Facebook interstitial from Application_class. It then
 * sets a listener that, when the ad is dismissed, replaces the shared ad with a new one from
 * createFacebookAd.
 */
package app.ads.views;

import android.app.Dialog;
import android.content.Context;

import com.evmeria.ADS.utils.Application_class;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

public final class ShowFacebookInterstitial implements Runnable {
    public final Dialog dialog;
    public final Context context;

    public ShowFacebookInterstitial(Dialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            // Any exception from dismiss is swallowed, so the interstitial is still shown.
            dialog.dismiss();
        } catch (Exception ignored) {
        }
        Application_class.facebookInterstitial.show();
        Application_class.facebookInterstitial.setAdListener(new AbstractAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {
                super.onInterstitialDismissed(ad);
                // Destroyed and replaced rather than reused, so the next caller of the shared field
                // gets a fresh ad.
                Application_class.facebookInterstitial.destroy();
                Application_class.facebookInterstitial = Application_class.createFacebookAd(context);
            }
        });
    }
}
