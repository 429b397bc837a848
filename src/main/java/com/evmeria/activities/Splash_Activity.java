/*
 * Starts an AppLoadTask that fills the apps field and wires the list and the search box. It then
 * sets up the multi-share button and asks one AdManager to load both Facebook native ads into
 * their cards.
 */
package com.evmeria.activities;

import android.os.Bundle;
import android.view.View;

import c.a.k.i;

import com.harveystudio.thoptv.livecricketstreaming.livecrickettv.R;

import app.ads.views.AdManager;
import app.model.AppInfo;
import app.share.MultiShareDialog;
import app.task.AppLoadTask;

import java.util.ArrayList;
import java.util.List;

/**
 * The installed-apps screen: the searchable list of apps, a native ad above it, a native banner
 * below it, and the button of the multi-share dialog.
 */
public class Splash_Activity extends i {
    /**
     * Shared with the load task and the multi-share dialog; it stays empty until the load task
     * delivers its result, so a tap on the button before then passes an empty list.
     */
    public List<AppInfo> apps = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apps);
        new AppLoadTask(this, this, findViewById(R.id.search), findViewById(R.id.app_list),
                apps, findViewById(R.id.loading)).execute();
        findViewById(R.id.multi_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MultiShareDialog(Splash_Activity.this, apps).showDialog();
            }
        });
        AdManager adManager = new AdManager(this);
        adManager.loadFacebookNativeAd(findViewById(R.id.native_card));
        adManager.loadFacebookNativeBanner(findViewById(R.id.banner_card));
    }
}
