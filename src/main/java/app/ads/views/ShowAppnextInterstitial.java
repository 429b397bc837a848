/*
 * Dismisses a dialog, then shows the shared Appnext interstitial held in Application_class. When
 * that ad closes, it is destroyed and a newly created one is stored for the next show. The dismiss
 * is wrapped so that an exception from it still lets the ad show.
 */
package app.ads.views;

import android.app.Dialog;
import android.content.Context;

import com.appnext.core.callbacks.OnAdClosed;
import com.evmeria.ADS.utils.Application_class;

public final class ShowAppnextInterstitial implements Runnable {
    public final Dialog dialog;
    public final Context context;

    public ShowAppnextInterstitial(Dialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            dialog.dismiss();
        } catch (Exception ignored) {
        }
        Application_class.appnextInterstitial.showAd();
        Application_class.appnextInterstitial.setOnAdClosedCallback(new OnAdClosed() {
            @Override
            public void onAdClosed() {
                Application_class.appnextInterstitial.destroy();
                Application_class.appnextInterstitial = Application_class.createAppnextInterstitial(context);
            }
        });
    }
}
