/*
 * Shows a fullscreen start screen that fills up to six promotional app cards, each with a
 * horizontal banner list, from a JSON feed string held in Application_class, and moves on to
 * Splash_Activity when the swipe card is tapped. onCreate wires the views and then either calls
 * loadAppData at once, when configResponse is already set, or polls every 500 ms on loadHandler
 * until configLoaded turns true. loadAppData fills appList and the six bannerUrls lists from
 * "data2", fills the static allApps from "data1", attaches store-page click handlers to the cards,
 * and then schedules a repeating 4-second task on bannerHandler that steps each banner list using
 * the static bannerIndex counters. Each of the six inner adapters reads one bannerUrls list from
 * the enclosing instance, and onDestroy removes the posted tasks.
 */
package com.evmeria.ADS.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.a.k.i;

import com.evmeria.ADS.utils.Application_class;
import com.evmeria.activities.Splash_Activity;
import com.facebook.ads.NativeAdLayout;
import com.harveystudio.thoptv.livecricketstreaming.livecrickettv.R;
import com.wang.avi.AVLoadingIndicatorView;

import app.ads.views.AdConfig;
import app.ads.views.AdManager;
import app.ads.views.AdSlot;
import app.ads.views.LinearSnapAttacher;
import app.ui.listeners.OpenStoreLink0;
import app.ui.listeners.OpenStoreLink1;
import app.ui.listeners.OpenStoreLink2;
import app.ui.listeners.OpenStoreLink3;
import app.ui.listeners.OpenStoreLink4;
import app.ui.listeners.OpenStoreLink5;

import d.j.a.u;
import d.j.a.y;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Six parallel sets of views and lists are kept, one per card slot. data2 entry k drives appName,
 * appDescription and appLogo with suffix k (no suffix for k = 0), as well as bannerUrlsk,
 * bannerListk and adCard(k+1). The adapter and scroll counter for that slot carry the number k+1.
 */
public class ActivityStart extends i {

    /**
     * adChoiceContainer1 to adChoiceContainer6 all open the same AdConfig.openAdLink target.
     * appLogo (entry 0) and appLogo1 to appLogo5 (entries 1 to 5) receive the feed icons.
     */
    public ImageView moreButton, adChoiceContainer1, adChoiceContainer2, adChoiceContainer3, adChoiceContainer4, adChoiceContainer5, adChoiceContainer6, appLogo, appLogo5, appLogo4, appLogo3, appLogo2, appLogo1;
    /**
     * Hidden as the first step of loadAppData, whether or not parsing then succeeds.
     */
    public AVLoadingIndicatorView loadingIndicator;

    /**
     * One horizontal list per card, each given its own layout manager and adapter in onCreate.
     */
    public RecyclerView bannerList0, bannerList1, bannerList2, bannerList3, bannerList4, bannerList5;

    public NativeAdLayout nativeAdContainer1, nativeAdContainer2, nativeAdContainer3, nativeAdContainer4, nativeAdContainer5, nativeAdContainer6;
    /**
     * adCard1 to adCard6 are the promo cards shown or hidden by the entry count of data2.
     * fbAdCard1 to fbAdCard6 are the views handed to AdManager.loadAdMobBanner for the same slots.
     */
    public CardView adCard1, adCard2, adCard3, adCard4, adCard5, adCard6;
    public CardView fbAdCard1, fbAdCard2, fbAdCard3, fbAdCard4, fbAdCard5, fbAdCard6;
    public TextView appName4, appName5, appName3, appName2, appName1, appName, appDescription4, appDescription5, appDescription3, appDescription2, appDescription1, appDescription;

    /**
     * Static, so it is shared by every instance and outlives the activity. It is cleared before
     * each load and refilled from data1, with only name set on each AdSlot.
     */
    public static List<AdSlot> allApps = new ArrayList<>();
    /**
     * Holds one AdSlot per data2 entry in feed order, including entries past the sixth. The card
     * click handlers read indices 0 to 5 from it.
     */
    public List<AdSlot> appList = new ArrayList<>();
    /**
     * The counters start at 1, so the first scroll tick passes index 1 to its list. Being static,
     * they keep their values across activity instances, so a new ActivityStart continues from
     * wherever the previous one stopped rather than from 1.
     */
    public static int bannerIndex1 = 1;
    /**
     * Collects the banner_img strings of data2 entry 0. BannerAdapter1 reads it for binding and
     * for its count, and the scroll task compares bannerIndex1 against its size.
     */
    public List<String> bannerUrls0 = new ArrayList<>();
    public static int bannerIndex2 = 1;
    public List<String> bannerUrls1 = new ArrayList<>();
    public static int bannerIndex3 = 1;
    public List<String> bannerUrls2 = new ArrayList<>();
    public static int bannerIndex4 = 1;
    public List<String> bannerUrls3 = new ArrayList<>();
    public static int bannerIndex5 = 1;
    public List<String> bannerUrls4 = new ArrayList<>();
    public static int bannerIndex6 = 1;
    public List<String> bannerUrls5 = new ArrayList<>();
    /**
     * Adapter numbers run one ahead of list numbers: bannerAdapter1 serves bannerList0 and
     * bannerUrls0, and so on up to bannerAdapter6, which serves bannerList5 and bannerUrls5.
     */
    public BannerAdapter1 bannerAdapter1;
    public BannerAdapter2 bannerAdapter2;
    public BannerAdapter3 bannerAdapter3;
    public BannerAdapter4 bannerAdapter4;
    public BannerAdapter5 bannerAdapter5;
    public BannerAdapter6 bannerAdapter6;
    /**
     * These fields are reassigned on every pass of the data2 loop, so each ends up holding the
     * AdManager built on the last pass that reached its slot.
     */
    public AdManager fbAdLoader1, fbAdLoader2, fbAdLoader3, fbAdLoader4, fbAdLoader5, fbAdLoader6;

    public ImageView backButton;
    /**
     * loadHandler exists from onCreate on. bannerHandler stays null until loadAppData reaches the
     * scroll setup, which a JSONException prevents.
     */
    public Handler loadHandler, bannerHandler;
    /**
     * initialLoadTask is set only when configResponse was null at onCreate. bannerAutoScrollTask
     * is set only when loadAppData gets through parsing.
     */
    public Runnable initialLoadTask, bannerAutoScrollTask;

    @SuppressLint("ObsoleteSdkInt")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_FULLSCREEN is passed as both value and mask, so only that bit of the window flags
        // changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_start);
        // A Handler built without arguments binds to the calling thread's looper, here the main
        // thread, so the polled load runs on the UI thread and may touch views.
        loadHandler = new Handler();
        ImageView ss = findViewById(R.id.sstart);
        // The shake animation is loaded from resources and started on the sstart image once per
        // onCreate.
        Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.shake_animation);
        ss.startAnimation(animation1);
        RelativeLayout swipe_btn = findViewById(R.id.swipe_btn_card);
        swipe_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calling finish() after startActivity removes this screen from the back stack, so
                // going back from Splash_Activity does not land here.
                Intent intent = new Intent(ActivityStart.this, Splash_Activity.class);
                startActivity(intent);
                finish();
            }
        });


        TextView bc = findViewById(R.id.wrong);

        loadingIndicator = findViewById(R.id.loader);
        backButton = findViewById(R.id.back);
        moreButton = findViewById(R.id.more);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The on-screen back button reuses onBackPressed, so both back paths end the
                // activity the same way.
                onBackPressed();
            }
        });

        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new PopupMenu is built, inflated and anchored to moreButton on every tap.
                PopupMenu popupMenu = new PopupMenu(ActivityStart.this, moreButton);
                popupMenu.getMenuInflater().inflate(R.menu.menu_back_act, popupMenu.getMenu());

                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Unknown item ids fall into default and rate the app. Every branch
                        // returns true, so each click is reported as handled.
                        switch (item.getItemId()) {
                            case R.id.more_app:
                                AdConfig.openMoreApps(ActivityStart.this);
                                return true;
                            case R.id.rate_us:
                                AdConfig.rateApp(ActivityStart.this);
                                return true;
                            case R.id.share:
                                // Share goes through requestStorage. The callback's list-taking a
                                // does nothing, and only the no-argument a shares the image.
                                requestStorage(ActivityStart.this, new d.i.a.b_2() {
                                    @Override
                                    public void a(ArrayList<String> arrayList) {
                                    }

                                    @Override
                                    public void a() {

                                        // The banner drawable is decoded and inserted into the
                                        // device image store with the title "title". insertImage
                                        // returns the new image's URI string, or null if storing
                                        // fails, and that string is passed unchanged to
                                        // AdConfig.shareImage.
                                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.banner);
                                        String bitmapPath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", null);
                                        AdConfig.shareImage(ActivityStart.this, bitmapPath);
                                    }

                                });
                                return true;
                            default:
                                AdConfig.rateApp(ActivityStart.this);
                                return true;
                        }
                    }
                });

                popupMenu.show();
            }
        });

        fbAdCard1 = findViewById(R.id.fb_ad1);
        fbAdCard2 = findViewById(R.id.fb_ad2);
        fbAdCard3 = findViewById(R.id.fb_ad3);
        fbAdCard4 = findViewById(R.id.fb_ad4);
        fbAdCard5 = findViewById(R.id.fb_ad5);
        fbAdCard6 = findViewById(R.id.fb_ad6);
        nativeAdContainer1 = findViewById(R.id.native_ad_container);
        nativeAdContainer2 = findViewById(R.id.native_ad_container2);
        nativeAdContainer3 = findViewById(R.id.native_ad_container3);
        nativeAdContainer4 = findViewById(R.id.native_ad_container4);
        nativeAdContainer5 = findViewById(R.id.native_ad_container5);
        nativeAdContainer6 = findViewById(R.id.native_ad_container6);
        adCard1 = findViewById(R.id.ad_1);
        adCard2 = findViewById(R.id.ad_2);
        adCard3 = findViewById(R.id.ad_3);
        adCard4 = findViewById(R.id.ad_4);
        adCard5 = findViewById(R.id.ad_5);
        adCard6 = findViewById(R.id.ad_6);

        appName = findViewById(R.id.app_name);
        appDescription = findViewById(R.id.app_desc);
        CardView install_app = findViewById(R.id.install);
        appLogo = findViewById(R.id.logo);
        bannerList0 = findViewById(R.id.viewpager);

        appName2 = findViewById(R.id.app_name2);
        appDescription2 = findViewById(R.id.app_desc2);
        CardView install_app2 = findViewById(R.id.install2);
        appLogo2 = findViewById(R.id.logo2);
        bannerList2 = findViewById(R.id.viewpager2);


        appName3 = findViewById(R.id.app_name3);
        appDescription3 = findViewById(R.id.app_desc3);
        CardView install_app3 = findViewById(R.id.install3);
        appLogo3 = findViewById(R.id.logo3);
        bannerList3 = findViewById(R.id.viewpager3);

        appName4 = findViewById(R.id.app_name4);
        appDescription4 = findViewById(R.id.app_desc4);
        CardView install_app4 = findViewById(R.id.install4);
        appLogo4 = findViewById(R.id.logo4);
        bannerList4 = findViewById(R.id.viewpager4);

        appName5 = findViewById(R.id.app_name5);
        appDescription5 = findViewById(R.id.app_desc5);
        CardView install_app5 = findViewById(R.id.install5);
        appLogo5 = findViewById(R.id.logo5);
        bannerList5 = findViewById(R.id.viewpager5);

        // Entry 1's views are looked up last, but they still pair with data2 index 1 by their
        // suffix, like the other groups.
        appName1 = findViewById(R.id.app_name1);
        appDescription1 = findViewById(R.id.app_desc1);
        CardView install_app1 = findViewById(R.id.install1);
        appLogo1 = findViewById(R.id.logo1);
        bannerList1 = findViewById(R.id.viewpager1);

        adChoiceContainer1 = findViewById(R.id.ad_coich_container1);
        adChoiceContainer2 = findViewById(R.id.ad_coich_container2);
        adChoiceContainer3 = findViewById(R.id.ad_coich_container3);
        adChoiceContainer4 = findViewById(R.id.ad_coich_container4);
        adChoiceContainer5 = findViewById(R.id.ad_coich_container5);
        adChoiceContainer6 = findViewById(R.id.ad_coich_container6);

        // All six ad-choice icons share one behavior: each opens AdConfig.openAdLink with this
        // activity.
        adChoiceContainer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdConfig.openAdLink(ActivityStart.this);
            }
        });
        adChoiceContainer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdConfig.openAdLink(ActivityStart.this);
            }
        });
        adChoiceContainer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdConfig.openAdLink(ActivityStart.this);
            }
        });
        adChoiceContainer4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdConfig.openAdLink(ActivityStart.this);
            }
        });
        adChoiceContainer5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdConfig.openAdLink(ActivityStart.this);
            }
        });
        adChoiceContainer6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdConfig.openAdLink(ActivityStart.this);
            }
        });


        // The adapters are created before any data exists. Each reports the current size of its
        // bannerUrls list, so it shows nothing until loadAppData fills that list.
        bannerAdapter1 = new BannerAdapter1();
        bannerAdapter2 = new BannerAdapter2();
        bannerAdapter3 = new BannerAdapter3();
        bannerAdapter4 = new BannerAdapter4();
        bannerAdapter5 = new BannerAdapter5();
        bannerAdapter6 = new BannerAdapter6();

        // A fresh LinearLayoutManager is made for every list because a RecyclerView layout manager
        // can be attached to only one RecyclerView. LinearLayout.HORIZONTAL lays items side by
        // side, and false keeps normal item order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(LinearLayout.HORIZONTAL, false);
        bannerList0.setLayoutManager(layoutManager);
        layoutManager = new LinearLayoutManager(LinearLayout.HORIZONTAL, false);
        bannerList1.setLayoutManager(layoutManager);
        layoutManager = new LinearLayoutManager(LinearLayout.HORIZONTAL, false);
        bannerList2.setLayoutManager(layoutManager);
        layoutManager = new LinearLayoutManager(LinearLayout.HORIZONTAL, false);
        bannerList3.setLayoutManager(layoutManager);
        layoutManager = new LinearLayoutManager(LinearLayout.HORIZONTAL, false);
        bannerList4.setLayoutManager(layoutManager);
        layoutManager = new LinearLayoutManager(LinearLayout.HORIZONTAL, false);
        bannerList5.setLayoutManager(layoutManager);

        bannerList0.setAdapter(bannerAdapter1);
        bannerList1.setAdapter(bannerAdapter2);
        bannerList2.setAdapter(bannerAdapter3);
        bannerList3.setAdapter(bannerAdapter4);
        bannerList4.setAdapter(bannerAdapter5);
        bannerList5.setAdapter(bannerAdapter6);

        bannerList0.setNestedScrollingEnabled(false);
        bannerList1.setNestedScrollingEnabled(false);
        bannerList2.setNestedScrollingEnabled(false);

        LinearSnapAttacher attacher0 = new LinearSnapAttacher();
        attacher0.a(bannerList0);
        LinearSnapAttacher attacher = new LinearSnapAttacher();
        attacher.a(bannerList1);
        LinearSnapAttacher attacher2 = new LinearSnapAttacher();
        attacher2.a(bannerList2);
        LinearSnapAttacher attacher3 = new LinearSnapAttacher();
        attacher3.a(bannerList3);
        LinearSnapAttacher attacher4 = new LinearSnapAttacher();
        attacher4.a(bannerList4);
        LinearSnapAttacher attacher5 = new LinearSnapAttacher();
        attacher5.a(bannerList5);


        // When the feed string is already present, loading happens synchronously inside onCreate.
        // The lists are cleared first because allApps is static and may still hold data1 entries
        // from an earlier instance.
        if (Application_class.configResponse != null) {
            appList.clear();
            bannerUrls4.clear();
            bannerUrls5.clear();
            bannerUrls3.clear();
            bannerUrls2.clear();
            bannerUrls0.clear();
            bannerUrls1.clear();
            allApps.clear();
            loadAppData(Application_class.configResponse);
        } else {
            // Poll until the application has finished loading the feed
            initialLoadTask = new Runnable() {
                @Override
                public void run() {
                    // Each check reads configLoaded. While it is false, the task reposts itself
                    // 500 ms later. Once it is true, the task loads configResponse and stops,
                    // because the success branch does not repost.
                    if (Application_class.configLoaded) {
                        appList.clear();
                        bannerUrls4.clear();
                        bannerUrls5.clear();
                        bannerUrls3.clear();
                        bannerUrls2.clear();
                        bannerUrls0.clear();
                        bannerUrls1.clear();
                        allApps.clear();
                        loadAppData(Application_class.configResponse);
                    } else {
                        loadHandler.postDelayed(initialLoadTask, 500);
                    }
                }
            };
            // The first check runs 500 ms after onCreate. The chain ends only on success or when
            // onDestroy removes initialLoadTask.
            loadHandler.postDelayed(initialLoadTask, 500);

        }

    }

    @Override
    public void onDestroy() {
        // loadHandler is cleared before bannerHandler. So when loadAppData never ran and
        // bannerHandler is null, the polling task is still removed before the NullPointerException
        // is caught and ignored.
        try {
            loadHandler.removeCallbacks(initialLoadTask);
            bannerHandler.removeCallbacks(bannerAutoScrollTask);
        } catch (Exception ignore) {
        }
        // The six promo cards drop their drawing caches before the superclass teardown runs.
        adCard1.destroyDrawingCache();
        adCard2.destroyDrawingCache();
        adCard3.destroyDrawingCache();
        adCard4.destroyDrawingCache();
        adCard5.destroyDrawingCache();
        adCard6.destroyDrawingCache();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds a d.i.a.a_2.b_2 from this activity and sets the callback and a one-element list
     * holding WRITE_EXTERNAL_STORAGE on its fields. Only then is the builder passed to the
     * d.i.a.a_2 constructor, whose a() is called last.
     */
    public final void requestStoragePermission(d.i.a.b_2 permissionCallback) {

        d.i.a.a_2.b_2 builder = new d.i.a.a_2.b_2(this);
        builder.b = permissionCallback;
        String[] requiredPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        builder.a = new ArrayList<>(Arrays.asList(requiredPermissions));
        d.i.a.a_2 permissionRequest = new d.i.a.a_2(builder, null);
        permissionRequest.a();
    }

    /**
     * Static entry point that takes the activity explicitly; the share menu item calls it with
     * ActivityStart.this.
     */
    public static void requestStorage(ActivityStart activity, d.i.a.b_2 permissionCallback) {
        activity.requestStoragePermission(permissionCallback);
    }

    /**
     * Parses the feed string. A JSONException from invalid JSON, a missing key or a wrong type
     * anywhere prints a stack trace and returns at once. Card text set before the failure stays,
     * but no card click handlers are attached and no auto-scroll starts.
     */
    public void loadAppData(String jsonData) {
        try {
            loadingIndicator.setVisibility(View.GONE);
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONArray jsonArray = jsonObject.getJSONArray("data2");


            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                AdSlot item = new AdSlot();

                // position receives the total length of data2, not the entry's index. With four
                // entries, every AdSlot in appList carries position 4, and that is the number the
                // card switch reads.
                item.position = jsonArray.length();
                // This local appName shadows the TextView field, which is why the index-0 branch
                // below writes through this.appName.
                String appName = obj.getString("app_name");
                item.name = obj.getString("package_name");
                String appIcon = obj.getString("app_icon");
                String appDesc = obj.getString("description");


                // Only indices 0 to 5 have views. An eighth entry, at index 7, still becomes an
                // AdSlot in appList but sets no text or logo.
                if (i == 0) {
                    this.appName.setText(appName);
                    appDescription.setText(appDesc);
                    // Each branch builds a request from appIcon, sets R.drawable.imgdflt on it and
                    // hands it the matching logo ImageView. The branches differ only in their
                    // target views.
                    y loader = u.a().a(appIcon);
                    loader.a(R.drawable.imgdflt);
                    loader.a(appLogo, null);
                } else if (i == 1) {
                    appName1.setText(appName);
                    appDescription1.setText(appDesc);
                    y loader = u.a().a(appIcon);
                    loader.a(R.drawable.imgdflt);
                    loader.a(appLogo1, null);
                } else if (i == 2) {
                    appName2.setText(appName);
                    appDescription2.setText(appDesc);
                    y loader = u.a().a(appIcon);
                    loader.a(R.drawable.imgdflt);
                    loader.a(appLogo2, null);
                } else if (i == 3) {
                    appName3.setText(appName);
                    appDescription3.setText(appDesc);
                    y loader = u.a().a(appIcon);
                    loader.a(R.drawable.imgdflt);
                    loader.a(appLogo3, null);

                } else if (i == 4) {
                    appName4.setText(appName);
                    appDescription4.setText(appDesc);
                    y loader = u.a().a(appIcon);
                    loader.a(R.drawable.imgdflt);
                    loader.a(appLogo4, null);

                } else if (i == 5) {
                    appName5.setText(appName);
                    appDescription5.setText(appDesc);
                    y loader = u.a().a(appIcon);
                    loader.a(R.drawable.imgdflt);
                    loader.a(appLogo5, null);
                }
                // Every data2 entry must carry a banner array, including entries past the sixth
                // whose banner_img values are read and then dropped. An entry without one raises
                // JSONException and ends the whole load.
                JSONArray positionArray = obj.getJSONArray("banner");
                for (int b = 0; b < positionArray.length(); b++) {
                    JSONObject banner = positionArray.getJSONObject(b);
                    String banner_img = banner.getString("banner_img");

                    // Banner URLs keep feed order inside each list, so position p in an adapter is
                    // the p-th banner of that entry.
                    if (i == 0) {
                        bannerUrls0.add(banner_img);
                    } else if (i == 1) {
                        bannerUrls1.add(banner_img);
                    } else if (i == 2) {
                        bannerUrls2.add(banner_img);
                    } else if (i == 3) {
                        bannerUrls3.add(banner_img);
                    } else if (i == 4) {
                        bannerUrls4.add(banner_img);
                    } else if (i == 5) {
                        bannerUrls5.add(banner_img);
                    }
                }



                // The switch below reads the first item's count, so the number of visible promo
                // cards equals the length of data2, up to all six cards. The switch sits inside the
                // loop, so it runs once per entry. Each run replaces the AdManager fields and
                // calls a.a() on the adapters again. Only the final pass sees every banner list
                // filled.
                appList.add(item);

                // Show one promo card per app reported by the feed
                switch (Math.min(appList.get(0).position, 6)) {
                    case 0:
                        adCard1.setVisibility(View.GONE);
                        adCard2.setVisibility(View.GONE);
                        adCard3.setVisibility(View.GONE);
                        adCard4.setVisibility(View.GONE);
                        adCard5.setVisibility(View.GONE);
                        adCard6.setVisibility(View.GONE);

                        fbAdLoader1 = new AdManager(ActivityStart.this);
                        fbAdLoader1.loadAdMobBanner(fbAdCard1);
                        break;
                    case 1:

                        fbAdLoader1 = new AdManager(ActivityStart.this);
                        fbAdLoader1.loadAdMobBanner(fbAdCard1);
                        adCard1.setVisibility(View.VISIBLE);
                        adCard2.setVisibility(View.GONE);
                        adCard3.setVisibility(View.GONE);
                        adCard4.setVisibility(View.GONE);
                        adCard5.setVisibility(View.GONE);
                        adCard6.setVisibility(View.GONE);

                        bannerAdapter1.a.a();
                        break;
                    case 2:
                        fbAdLoader1 = new AdManager(ActivityStart.this);
                        fbAdLoader1.loadAdMobBanner(fbAdCard1);

                        fbAdLoader2 = new AdManager(ActivityStart.this);
                        fbAdLoader2.loadAdMobBanner(fbAdCard2);

                        adCard1.setVisibility(View.VISIBLE);
                        adCard2.setVisibility(View.VISIBLE);
                        adCard3.setVisibility(View.GONE);
                        adCard4.setVisibility(View.GONE);
                        adCard5.setVisibility(View.GONE);
                        adCard6.setVisibility(View.GONE);

                        bannerAdapter1.a.a();
                        bannerAdapter2.a.a();
                        break;
                    // With three entries the loop takes this case three times. fbAdLoader1 to
                    // fbAdLoader3 are each rebuilt three times, so loadAdMobBanner runs nine times
                    // in total, and cards 4 to 6 are hidden on every pass.
                    case 3:
                        fbAdLoader1 = new AdManager(ActivityStart.this);
                        fbAdLoader1.loadAdMobBanner(fbAdCard1);

                        fbAdLoader2 = new AdManager(ActivityStart.this);
                        fbAdLoader2.loadAdMobBanner(fbAdCard2);

                        fbAdLoader3 = new AdManager(ActivityStart.this);
                        fbAdLoader3.loadAdMobBanner(fbAdCard3);

                        adCard1.setVisibility(View.VISIBLE);
                        adCard2.setVisibility(View.VISIBLE);
                        adCard3.setVisibility(View.VISIBLE);
                        adCard4.setVisibility(View.GONE);
                        adCard5.setVisibility(View.GONE);
                        adCard6.setVisibility(View.GONE);

                        bannerAdapter1.a.a();
                        bannerAdapter2.a.a();
                        bannerAdapter3.a.a();
                        break;
                    case 4:
                        fbAdLoader1 = new AdManager(ActivityStart.this);
                        fbAdLoader1.loadAdMobBanner(fbAdCard1);

                        fbAdLoader2 = new AdManager(ActivityStart.this);
                        fbAdLoader2.loadAdMobBanner(fbAdCard2);

                        fbAdLoader3 = new AdManager(ActivityStart.this);
                        fbAdLoader3.loadAdMobBanner(fbAdCard3);

                        fbAdLoader4 = new AdManager(ActivityStart.this);
                        fbAdLoader4.loadAdMobBanner(fbAdCard4);

                        adCard1.setVisibility(View.VISIBLE);
                        adCard2.setVisibility(View.VISIBLE);
                        adCard3.setVisibility(View.VISIBLE);
                        adCard4.setVisibility(View.VISIBLE);
                        adCard5.setVisibility(View.GONE);
                        adCard6.setVisibility(View.GONE);

                        bannerAdapter1.a.a();
                        bannerAdapter2.a.a();
                        bannerAdapter3.a.a();
                        bannerAdapter4.a.a();
                        break;
                    case 5:
                        fbAdLoader1 = new AdManager(ActivityStart.this);
                        fbAdLoader1.loadAdMobBanner(fbAdCard1);

                        fbAdLoader2 = new AdManager(ActivityStart.this);
                        fbAdLoader2.loadAdMobBanner(fbAdCard2);

                        fbAdLoader3 = new AdManager(ActivityStart.this);
                        fbAdLoader3.loadAdMobBanner(fbAdCard3);

                        fbAdLoader4 = new AdManager(ActivityStart.this);
                        fbAdLoader4.loadAdMobBanner(fbAdCard4);

                        fbAdLoader5 = new AdManager(ActivityStart.this);
                        fbAdLoader5.loadAdMobBanner(fbAdCard5);

                        adCard1.setVisibility(View.VISIBLE);
                        adCard2.setVisibility(View.VISIBLE);
                        adCard3.setVisibility(View.VISIBLE);
                        adCard4.setVisibility(View.VISIBLE);
                        adCard5.setVisibility(View.VISIBLE);
                        adCard6.setVisibility(View.GONE);

                        bannerAdapter1.a.a();
                        bannerAdapter2.a.a();
                        bannerAdapter3.a.a();
                        bannerAdapter4.a.a();
                        bannerAdapter5.a.a();
                        break;
                    // Math.min caps the count, so a feed of nine entries also lands here and shows
                    // all six cards, while entries 6 to 8 get no card.
                    case 6:
                        fbAdLoader1 = new AdManager(ActivityStart.this);
                        fbAdLoader1.loadAdMobBanner(fbAdCard1);

                        fbAdLoader2 = new AdManager(ActivityStart.this);
                        fbAdLoader2.loadAdMobBanner(fbAdCard2);

                        fbAdLoader3 = new AdManager(ActivityStart.this);
                        fbAdLoader3.loadAdMobBanner(fbAdCard3);

                        fbAdLoader4 = new AdManager(ActivityStart.this);
                        fbAdLoader4.loadAdMobBanner(fbAdCard4);

                        fbAdLoader5 = new AdManager(ActivityStart.this);
                        fbAdLoader5.loadAdMobBanner(fbAdCard5);

                        fbAdLoader6 = new AdManager(ActivityStart.this);
                        fbAdLoader6.loadAdMobBanner(fbAdCard6);

                        adCard1.setVisibility(View.VISIBLE);
                        adCard2.setVisibility(View.VISIBLE);
                        adCard3.setVisibility(View.VISIBLE);
                        adCard4.setVisibility(View.VISIBLE);
                        adCard5.setVisibility(View.VISIBLE);
                        adCard6.setVisibility(View.VISIBLE);

                        bannerAdapter1.a.a();
                        bannerAdapter2.a.a();
                        bannerAdapter3.a.a();
                        bannerAdapter4.a.a();
                        bannerAdapter5.a.a();
                        bannerAdapter6.a.a();
                        break;
                    default:
                        break;
                }


            }
            // data1 is read only after data2 succeeds. Each entry must have all four string keys,
            // since getString throws on a missing one. Only package_name is stored, in a new
            // AdSlot whose position is not set here.
            JSONArray jsonArray2 = jsonObject.getJSONArray("data1");
            for (int i = 0; i < jsonArray2.length(); i++) {
                JSONObject obj2 = jsonArray2.getJSONObject(i);
                AdSlot item = new AdSlot();

                String appName = obj2.getString("app_name");
                item.name = obj2.getString("package_name");
                String appIcon = obj2.getString("app_icon");
                String appDesc = obj2.getString("description");

                // Entries append to the static allApps in feed order with no duplicate check, so a
                // repeated package_name appears twice.
                allApps.add(item);

            }
            // Card k opens the store details page for appList.get(k-1).name through an ACTION_VIEW
            // intent. If appList is shorter, get throws IndexOutOfBoundsException, which is caught
            // and ignored like a missing intent handler, so the tap does nothing.
            adCard1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        Uri marketUri = Uri.parse("https://play.google.com/store/apps/details?id=" + appList.get(0).name);
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                        startActivity(marketIntent);
                    } catch (Exception ignore) {

                    }
                }
            });
            adCard2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        Uri marketUri = Uri.parse("https://play.google.com/store/apps/details?id=" + appList.get(1).name);
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                        startActivity(marketIntent);
                    } catch (Exception ignore) {

                    }
                }
            });
            adCard3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        Uri marketUri = Uri.parse("https://play.google.com/store/apps/details?id=" + appList.get(2).name);
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                        startActivity(marketIntent);
                    } catch (Exception ignore) {

                    }
                }
            });
            adCard4.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        Uri marketUri = Uri.parse("https://play.google.com/store/apps/details?id=" + appList.get(3).name);
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                        startActivity(marketIntent);
                    } catch (Exception ignore) {

                    }
                }
            });
            adCard5.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        Uri marketUri = Uri.parse("https://play.google.com/store/apps/details?id=" + appList.get(4).name);
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                        startActivity(marketIntent);
                    } catch (Exception ignore) {

                    }
                }
            });
            // Card 6 needs at least six data2 entries. With fewer, the switch hides it and its
            // handler would end in the catch.
            adCard6.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        Uri marketUri = Uri.parse("https://play.google.com/store/apps/details?id=" + appList.get(5).name);
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                        startActivity(marketIntent);
                    } catch (Exception ignore) {

                    }
                }
            });

        } catch (JSONException e) {
            // The early return leaves bannerHandler and bannerAutoScrollTask null, which
            // onDestroy's try block tolerates.
            e.printStackTrace();
            return;
        }
        try {
            // Advance every banner list by one item each 4 seconds, wrapping at the end
            final Handler bannerAutoScrollHandler = new Handler();
            // The handler is kept in bannerHandler so onDestroy can remove the scroll task. The
            // task itself reposts through the local final reference.
            bannerHandler = bannerAutoScrollHandler;
            bannerAutoScrollTask = new Runnable() {
                @Override
                public void run() {
                    try {
                        // For a list of three banners starting at bannerIndex1 = 1, the ticks pass
                        // 1, then 2. The third tick sees 3 equal to the size, resets to 0 and
                        // passes 0, and the increment makes the next tick pass 1 again, giving the
                        // cycle 1, 2, 0.
                        if (bannerIndex1 == bannerUrls0.size()) {
                            bannerIndex1 = 0;
                            bannerList0.h(bannerIndex1);
                        } else {
                            bannerList0.h(bannerIndex1);
                        }
                    } catch (Exception ignore) {
                    }
                    // Each list has its own try block, so an exception from one list's h call
                    // skips neither the other lists nor the increments below.
                    try {
                        // The check uses equality. With an empty list, size 0 never equals a
                        // counter that started at 1, so the counter keeps growing each tick. The
                        // same holds for a counter already past the size, such as a static 5
                        // carried into a 3-banner list.
                        if (bannerIndex2 == bannerUrls1.size()) {
                            bannerIndex2 = 0;
                            bannerList1.h(bannerIndex2);
                        } else {
                            bannerList1.h(bannerIndex2);
                        }
                    } catch (Exception ignore) {
                    }
                    try {
                        if (bannerIndex3 == bannerUrls2.size()) {
                            bannerIndex3 = 0;
                            bannerList2.h(bannerIndex3);
                        } else {
                            bannerList2.h(bannerIndex3);
                        }
                    } catch (Exception ignore) {
                    }
                    try {
                        if (bannerIndex4 == bannerUrls3.size()) {
                            bannerIndex4 = 0;
                            bannerList3.h(bannerIndex4);
                        } else {
                            bannerList3.h(bannerIndex4);
                        }
                    } catch (Exception ignore) {
                    }
                    try {
                        if (bannerIndex5 == bannerUrls4.size()) {
                            bannerIndex5 = 0;
                            bannerList4.h(bannerIndex5);
                        } else {
                            bannerList4.h(bannerIndex5);
                        }
                    } catch (Exception ignore) {
                    }
                    try {
                        if (bannerIndex6 == bannerUrls5.size()) {
                            bannerIndex6 = 0;
                            bannerList5.h(bannerIndex6);
                        } else {
                            bannerList5.h(bannerIndex6);
                        }
                    } catch (Exception ignore) {
                    }
                    // Increments happen after all six lists are handled, so each counter holds the
                    // index the next tick will pass.
                    bannerIndex1 = bannerIndex1 + 1;
                    bannerIndex2 = bannerIndex2 + 1;
                    bannerIndex3 = bannerIndex3 + 1;
                    bannerIndex4 = bannerIndex4 + 1;
                    bannerIndex5 = bannerIndex5 + 1;
                    bannerIndex6 = bannerIndex6 + 1;
                    // Reposting from inside run gives a 4000 ms gap measured from the end of each
                    // tick, until onDestroy removes the task.
                    bannerAutoScrollHandler.postDelayed(this, 4000);
                }
            };
            // The first tick comes 4 seconds after loadAppData succeeds, not 4 seconds after
            // onCreate.
            bannerAutoScrollHandler.postDelayed(bannerAutoScrollTask, 4000);
        } catch (Exception ignore) {
        }
    }

    /**
     * Backs bannerList5 with the banner URLs of data2 entry 5. It reads bannerUrls5 from the
     * enclosing activity at every call, and activity holds that enclosing instance.
     */
    public class BannerAdapter6 extends RecyclerView.f_2<RecyclerView.c0> {
        public ActivityStart activity = ActivityStart.this;

        @Override
        public RecyclerView.c0 b(ViewGroup parent, int viewType) {

            // Inflates ad_banner against parent without attaching it, so the parent's layout
            // params apply while the RecyclerView does the adding.
            View view = getLayoutInflater().inflate(R.layout.ad_banner, parent, false);
            return new BannerHolder6(view);
        }

        @Override
        public void b(RecyclerView.c0 holder, int position) {

            // The cast holds only for holders made by this adapter's own b(ViewGroup, int), which
            // always returns BannerHolder6.
            BannerHolder6 h = (BannerHolder6) holder;

            // position must be below bannerUrls5.size(). The same URL is requested twice, each
            // time with R.drawable.imgdflt set: once straight into bannerImage, and once with an
            // e.a.a.a.a_2 built from this activity and 20 into blurImage.
            y loader = u.a().a(bannerUrls5.get(position));
            loader.a(R.drawable.imgdflt);
            loader.a(h.bannerImage, null);

            y loader1 = u.a().a(bannerUrls5.get(position));
            loader1.a(R.drawable.imgdflt);
            e.a.a.a.a_2 blurTransformation = new e.a.a.a.a_2(ActivityStart.this, 20);
            loader1.b.a(blurTransformation);
            loader1.a(h.blurImage, null);

            // A new OpenStoreLink5 wrapping this adapter is installed on every bind.
            h.a.setOnClickListener(new OpenStoreLink5(this));

        }

        @Override
        public int a() {
            // Returns the live size of bannerUrls5, so it is 0 until loadAppData adds the entry-5
            // banners.
            return bannerUrls5.size();
        }

        /**
         * Holds one ad_banner item. Its constructor calls a(false), then keeps the img and
         * blure_img views found in the inflated layout.
         */
        public class BannerHolder6 extends RecyclerView.c0 {
            public ImageView bannerImage, blurImage;

            public BannerHolder6(View view) {
                super(view);
                a(false);

                bannerImage = view.findViewById(R.id.img);
                blurImage = view.findViewById(R.id.blure_img);

            }
        }

    }

    /**
     * Serves bannerList4 from bannerUrls4, the banners of data2 entry 4, with OpenStoreLink4 as
     * item listener. It matches BannerAdapter6 apart from these names.
     */
    public class BannerAdapter5 extends RecyclerView.f_2<RecyclerView.c0> {
        public ActivityStart activity = ActivityStart.this;

        @Override
        public RecyclerView.c0 b(ViewGroup parent, int viewType) {

            View view = getLayoutInflater().inflate(R.layout.ad_banner, parent, false);
            return new BannerHolder5(view);
        }

        @Override
        public void b(RecyclerView.c0 holder, int position) {

            BannerHolder5 h = (BannerHolder5) holder;

            // Each bind starts two image requests for the same bannerUrls4 entry, so a list of n
            // banners issues 2n requests as its items are first bound.
            y loader = u.a().a(bannerUrls4.get(position));
            loader.a(R.drawable.imgdflt);
            loader.a(h.bannerImage, null);

            y loader1 = u.a().a(bannerUrls4.get(position));
            loader1.a(R.drawable.imgdflt);
            e.a.a.a.a_2 blurTransformation = new e.a.a.a.a_2(ActivityStart.this, 20);
            loader1.b.a(blurTransformation);
            loader1.a(h.blurImage, null);

            h.a.setOnClickListener(new OpenStoreLink4(this));
        }

        @Override
        public int a() {
            // Size of bannerUrls4, which stays 0 unless data2 has at least five entries.
            return bannerUrls4.size();
        }


        public class BannerHolder5 extends RecyclerView.c0 {
            public ImageView bannerImage, blurImage;

            public BannerHolder5(View view) {
                super(view);
                a(false);

                bannerImage = view.findViewById(R.id.img);
                blurImage = view.findViewById(R.id.blure_img);

            }
        }
    }

    /**
     * Serves bannerList3 from bannerUrls3, the banners of data2 entry 3, with OpenStoreLink3 as
     * item listener.
     */
    public class BannerAdapter4 extends RecyclerView.f_2<RecyclerView.c0> {
        public ActivityStart activity = ActivityStart.this;

        @Override
        public RecyclerView.c0 b(ViewGroup parent, int viewType) {

            View view = getLayoutInflater().inflate(R.layout.ad_banner, parent, false);
            return new BannerHolder4(view);
        }

        @Override
        public void b(RecyclerView.c0 holder, int position) {

            BannerHolder4 h = (BannerHolder4) holder;
            // An index outside bannerUrls3 makes get throw IndexOutOfBoundsException, so positions
            // must come from the count that a() reports.
            y loader = u.a().a(bannerUrls3.get(position));
            loader.a(R.drawable.imgdflt);
            loader.a(h.bannerImage, null);

            y loader1 = u.a().a(bannerUrls3.get(position));
            loader1.a(R.drawable.imgdflt);
            e.a.a.a.a_2 blurTransformation = new e.a.a.a.a_2(ActivityStart.this, 20);
            loader1.b.a(blurTransformation);
            loader1.a(h.blurImage, null);

            h.a.setOnClickListener(new OpenStoreLink3(this));

        }

        @Override
        public int a() {
            // Live size of bannerUrls3, which the scroll task also compares bannerIndex4 against.
            return bannerUrls3.size();
        }

        public class BannerHolder4 extends RecyclerView.c0 {
            public ImageView bannerImage, blurImage;

            public BannerHolder4(View view) {
                super(view);
                a(false);
                bannerImage = view.findViewById(R.id.img);
                blurImage = view.findViewById(R.id.blure_img);
            }
        }

    }

    /**
     * Serves bannerList2 from bannerUrls2, the banners of data2 entry 2, with OpenStoreLink2 as
     * item listener.
     */
    public class BannerAdapter3 extends RecyclerView.f_2<RecyclerView.c0> {
        public ActivityStart activity = ActivityStart.this;

        @Override
        public RecyclerView.c0 b(ViewGroup parent, int viewType) {

            View view = getLayoutInflater().inflate(R.layout.ad_banner, parent, false);
            return new BannerHolder3(view);
        }

        @Override
        public void b(RecyclerView.c0 holder, int position) {

            BannerHolder3 h = (BannerHolder3) holder;
            y loader = u.a().a(bannerUrls2.get(position));
            loader.a(R.drawable.imgdflt);
            loader.a(h.bannerImage, null);

            y loader1 = u.a().a(bannerUrls2.get(position));
            loader1.a(R.drawable.imgdflt);
            e.a.a.a.a_2 blurTransformation = new e.a.a.a.a_2(ActivityStart.this, 20);
            loader1.b.a(blurTransformation);
            loader1.a(h.blurImage, null);

            h.a.setOnClickListener(new OpenStoreLink2(this));
        }

        @Override
        public int a() {
            // Returns bannerUrls2's current size, the value the scroll task compares bannerIndex3
            // against for its wrap.
            return bannerUrls2.size();
        }

        public class BannerHolder3 extends RecyclerView.c0 {
            public ImageView bannerImage, blurImage;

            public BannerHolder3(View view) {
                super(view);
                a(false);

                bannerImage = view.findViewById(R.id.img);
                blurImage = view.findViewById(R.id.blure_img);

            }
        }
    }

    /**
     * Serves bannerList1 from bannerUrls1, the banners of data2 entry 1, with OpenStoreLink1 as
     * item listener.
     */
    public class BannerAdapter2 extends RecyclerView.f_2<RecyclerView.c0> {
        public ActivityStart activity = ActivityStart.this;

        @Override
        public RecyclerView.c0 b(ViewGroup parent, int viewType) {

            View view = getLayoutInflater().inflate(R.layout.ad_banner, parent, false);
            return new BannerHolder2(view);
        }

        @Override
        public void b(RecyclerView.c0 holder, int position) {

            BannerHolder2 h = (BannerHolder2) holder;

            y loader = u.a().a(bannerUrls1.get(position));
            loader.a(R.drawable.imgdflt);
            loader.a(h.bannerImage, null);

            y loader1 = u.a().a(bannerUrls1.get(position));
            loader1.a(R.drawable.imgdflt);
            e.a.a.a.a_2 blurTransformation = new e.a.a.a.a_2(ActivityStart.this, 20);
            loader1.b.a(blurTransformation);
            loader1.a(h.blurImage, null);

            h.a.setOnClickListener(new OpenStoreLink1(this));

        }

        @Override
        public int a() {
            // Live size of bannerUrls1. It is 0 for a one-entry feed, leaving that list empty.
            return bannerUrls1.size();
        }

        public class BannerHolder2 extends RecyclerView.c0 {
            public ImageView bannerImage, blurImage;

            public BannerHolder2(View view) {
                super(view);
                a(false);
                bannerImage = view.findViewById(R.id.img);
                blurImage = view.findViewById(R.id.blure_img);
            }
        }

    }

    /**
     * Serves bannerList0, the list with id viewpager, from bannerUrls0, the banners of data2 entry
     * 0. Its holder class is BannerHolder1.
     */
    public class BannerAdapter1 extends RecyclerView.f_2<RecyclerView.c0> {
        public ActivityStart activity = ActivityStart.this;

        @Override
        public RecyclerView.c0 b(ViewGroup parent, int viewType) {

            View view = getLayoutInflater().inflate(R.layout.ad_banner, parent, false);
            return new BannerHolder1(view);
        }

        @Override
        public void b(RecyclerView.c0 holder, int position) {

            BannerHolder1 h = (BannerHolder1) holder;

            // The two requests target different views of one holder, so both images come from the
            // same banner URL of entry 0.
            y loader = u.a().a(bannerUrls0.get(position));
            loader.a(R.drawable.imgdflt);
            loader.a(h.bannerImage, null);

            y loader1 = u.a().a(bannerUrls0.get(position));
            loader1.a(R.drawable.imgdflt);
            e.a.a.a.a_2 blurTransformation = new e.a.a.a.a_2(ActivityStart.this, 20);
            loader1.b.a(blurTransformation);
            loader1.a(h.blurImage, null);

            // OpenStoreLink0 is built with this adapter, whose activity field exposes the
            // enclosing ActivityStart.
            h.a.setOnClickListener(new OpenStoreLink0(this));
        }

        @Override
        public int a() {
            // Live size of bannerUrls0, which the scroll task also compares bannerIndex1 against.
            return bannerUrls0.size();
        }

        public class BannerHolder1 extends RecyclerView.c0 {
            public ImageView bannerImage, blurImage;

            public BannerHolder1(View view) {
                super(view);
                a(false);
                bannerImage = view.findViewById(R.id.img);
                blurImage = view.findViewById(R.id.blure_img);
            }
        }

    }

}
