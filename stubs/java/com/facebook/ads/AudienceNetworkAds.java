// Stand-in for Facebook Audience Network's SDK entry: records that it was initialized.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInAdsProcess(Context context) {
        // Always false in this stub; the real SDK checks whether the current process is its own
        // ads process.
        return false;
    }
}
