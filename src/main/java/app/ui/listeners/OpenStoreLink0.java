/*
 * Click handler that opens the Play Store details page for appList entry 0 of the adapter's
 * activity, using that entry's name as the package id.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evmeria.ADS.activity.ActivityStart;

public class OpenStoreLink0 implements View.OnClickListener {
    public final ActivityStart.BannerAdapter1 adapter;

    public OpenStoreLink0(ActivityStart.BannerAdapter1 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        try {
            // If the list is empty, or no app can handle the intent, the exception is swallowed
            // and the tap does nothing.
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + this.adapter.activity.appList.get(0).name);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            this.adapter.activity.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
