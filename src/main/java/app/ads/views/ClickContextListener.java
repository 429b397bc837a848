/*
 * Click handler that ignores which view was clicked and passes its stored context to
 * AdConfig.clickAd on every tap.
 */
package app.ads.views;

import android.content.Context;
import android.view.View;

public final class ClickContextListener implements View.OnClickListener {
    public final Context context;

    public ClickContextListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        AdConfig.clickAd(context);
    }
}
