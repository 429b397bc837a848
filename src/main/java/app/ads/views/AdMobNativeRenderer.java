/*
 * Forwards an ad delivered to its callback a to AdManager.renderAdMobNativeAd, together with the
 * container it was created with. FacebookNativeListener registers it on the fallback loader.
 */
package app.ads.views;

import androidx.cardview.widget.CardView;

public class AdMobNativeRenderer implements d.g.b.a.a.n.j.b_2 {
    public final AdManager adManager;
    public final CardView container;

    public AdMobNativeRenderer(AdManager adManager, CardView container) {
        this.adManager = adManager;
        this.container = container;
    }

    @Override
    public void a(d.g.b.a.a.n.j unifiedNativeAd) {
        adManager.renderAdMobNativeAd(unifiedNativeAd, container);
    }
}
