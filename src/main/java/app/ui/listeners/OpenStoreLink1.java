/*
 * Click handler that opens the Play Store details page for appList entry 1 of the adapter's
 * activity, using that entry's name as the package id.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evmeria.ADS.activity.ActivityStart;

public class OpenStoreLink1 implements View.OnClickListener {
    public final ActivityStart.BannerAdapter2 adapter;

    public OpenStoreLink1(ActivityStart.BannerAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        try {
            // With fewer than 2 entries, or no app to handle the intent, the exception is
            // swallowed and the tap does nothing.
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + this.adapter.activity.appList.get(1).name);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            this.adapter.activity.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
