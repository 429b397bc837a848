// Stand-in for Facebook Audience Network's AbstractAdListener: interstitial events with empty defaults.
package com.facebook.ads;

/**
 * Only the dismissal event, unlike Facebook's.
 */
public class AbstractAdListener {
    public void onInterstitialDismissed(Ad ad) {
    }
}
