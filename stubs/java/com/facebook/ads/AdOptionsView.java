// Stand-in for Facebook Audience Network's AdOptionsView: a small "AdChoices" label.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdOptionsView extends TextView {
    public AdOptionsView(Context context) {
        this(context, (AttributeSet) null);
    }

    public AdOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("AdChoices");
    }

    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout layout) {
        // Ad and layout are ignored; Facebook's view renders that ad's AdChoices.
        this(context);
    }
}
