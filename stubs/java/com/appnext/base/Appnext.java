// Stand-in for Appnext's SDK entry: records that it was initialized.
package com.appnext.base;

import android.content.Context;

public class Appnext {
    /**
     * Test-only flag, absent from Appnext's class.
     */
    public static boolean initialized;

    public static void init(Context context) {
        initialized = true;
    }
}
