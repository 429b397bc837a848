/*
 * Shows a bare progress spinner and queues one PackageNameRequest to the dashboard's config page,
 * with SplashResponseListener for the answer and EmptyErrorListener for failures. The tests check
 * that the request carries this package's name and that a failed page leaves the splash open with
 * no config stored.
 */
package com.evmeria.ADS.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.evmeria.ADS.utils.Application_class;

import app.ui.listeners.EmptyErrorListener;
import app.ui.listeners.PackageNameRequest;
import app.ui.listeners.SplashResponseListener;

/**
 * The launcher: asks the dashboard for this app's config. SplashResponseListener then opens
 * ActivityStart; on an error the splash stays.
 */
public class SplashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ProgressBar(this));
        Application_class.getInstance().addToRequestQueue(new PackageNameRequest(this, 1,
                "http://downloads.example/app_dashboard/dashboard/get_config.php",
                new SplashResponseListener(this), new EmptyErrorListener(this)));
    }
}
