/*
 * Sets up ad and notification libraries when the app process starts, reports a one-time download
 * count to a server, and keeps one interstitial per ad network in static fields that static show
 * methods share. The unit IDs come from a JSON string saved under "ids" in the "adida"
 * preferences, parsed into AdConfig by onCreate or lazily by the showAd methods when both
 * interstitial IDs are still empty. showAd and showAdWithoutIntent count calls against a
 * configured limit and, when it is reached, rotate which network is tried first. Each show path
 * displays a non-cancelable loading dialog for 3000 ms before showing a loaded ad, falls back to a
 * second network when the first is not loaded, and replaces every used or unready interstitial
 * with a fresh loading one. The intent-taking variants start the activity only after the ad
 * closes, or at once when nothing is shown, so the interstitial fields must be created before any
 * show method runs.
 */
package com.evmeria.ADS.utils;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appnext.core.callbacks.OnAdClosed;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.harveystudio.thoptv.livecricketstreaming.livecrickettv.R;

import app.ads.views.AdConfig;
import app.ads.views.ShowAppnextInterstitial;
import app.ads.views.ShowFacebookInterstitial;
import d.c.b.j;
import d.c.b.o;
import d.c.b.p;
import d.c.b.t;
import d.c.b.v.d_2;
import d.c.b.v.g_2;
import d.g.b.a.a.b_2;
import d.g.b.a.a.i;
import d.g.b.a.h.a.y32;
import d.h.g1;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Application_class extends Application {
    /**
     * The interstitials currently in use, one per network; each show path swaps these for freshly
     * loading instances after they are shown or found not ready, so callers must read the field
     * again rather than keep a reference.
     */
    public static InterstitialAd facebookInterstitial;
    public static i admobInterstitial;
    public static Interstitial appnextInterstitial;
    public static SharedPreferences prefs;
    public static boolean configLoaded;
    public static boolean secondaryAdFlag = false;
    public static String configResponse;
    /**
     * Assigned in onCreate so getInstance can hand out the application object; before onCreate
     * runs it is null.
     */
    public static Application_class instance;
    /**
     * Built once, on first use, by getRequestQueue.
     */
    public o requestQueue;

    /**
     * Which network the next gated ad tries first: 0 means Facebook first, 1 the admobInterstitial
     * path, 2 Appnext first; with appnextenable other than "1" only 0 and 1 occur.
     */
    public static int adRotation = 0;
    /**
     * Calls made since the last ad attempt; an attempt happens when it equals adClickLimit, after
     * which it resets to 1. With a limit of 3, calls 1 and 2 only count and call 3 tries an ad.
     */
    public static int adClickCounter = 1;
    /**
     * Refreshed from AdConfig.adClickCount on every showAd or showAdWithoutIntent call; the
     * default 1 makes every call attempt an ad.
     */
    public static int adClickLimit = 1;

    /**
     * Runs once per process before any activity, so the interstitials it creates are the ones the
     * static show methods first see.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Set first because reportDownloadCount, called further down, reaches the request queue
        // through getInstance.
        instance = this;
        prefs = getSharedPreferences("ad_pref", MODE_PRIVATE);

        Appnext.init(this);
        // The completion callback ignores the status it receives, so initialization failures there
        // go unnoticed.
        y32.a().a(this, null, new d.g.b.a.a.q.c_2() {
            @Override
            public void a(d.g.b.a.a.q.b_2 status) {

            }
        });
        AudienceNetworkAds.initialize(this);
        // The boolean this returns is discarded.
        AudienceNetworkAds.isInAdsProcess(this);

        // The builder's fields are written directly; if the previously stored g1.C has i set, its
        // j value replaces Notification before the new builder is stored back into g1.C.
        g1.f_2 intentBuilder = g1.d(this);
        g1.n notificationDisplayOption = g1.n.Notification;
        intentBuilder.i = false;
        intentBuilder.j = notificationDisplayOption;
        intentBuilder.g = true;
        if (g1.C.i)
            intentBuilder.j = g1.C.j;
        g1.C = intentBuilder;
        g1.f_2 currentSettings = g1.C;
        // The context is taken out of the stored settings and the field cleared before the
        // metadata lookup below uses it.
        Context c = currentSettings.a;
        currentSettings.a = null;
        try {
            // getApplicationInfo can throw for an unknown package and metaData can be null; any
            // Throwable is printed and g1.a is then skipped.
            Bundle metaData = c.getPackageManager().getApplicationInfo(c.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String metaString = metaData.getString("onesignal_google_project_number");
            // The stored project number carries a 4-character prefix
            String googleProjectNumber = metaString != null && metaString.length() > 4 ? metaString.substring(4) : metaString;
            String oneSignalAppId = metaData.getString("onesignal_app_id");
            // Only values longer than four characters are trimmed, e.g. "abcd123" becomes "123";
            // null or shorter values are passed unchanged.
            g1.a(c, googleProjectNumber, oneSignalAppId);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        // The flag becomes 1 only after the server answers with status "true", so every launch
        // sends the report again until one succeeds.
        if (getSharedPreferences("my_pref", MODE_PRIVATE).getInt("isadd_indownload", 0) == 0) {
            reportDownloadCount();
        }

        // Both interstitial IDs empty means the saved configuration has not yet been applied in
        // this process; showAd and showAdWithoutIntent repeat this same block for the same case.
        if (AdConfig.admobInterstitialId.equalsIgnoreCase("") && AdConfig.facebookInterstitialId.equalsIgnoreCase("")) {
            SharedPreferences prefs = getSharedPreferences(
                    "adida", MODE_PRIVATE);
            // When nothing is saved under ids or the text is not valid JSON, the JSONObject
            // constructor throws, the error is logged, and AdConfig keeps its current values.
            String adid = prefs.getString("ids", "");
            try {
                // Expected shape: appnextenable, adclickcount and ADS holding FACEBOOK (INS, V, N,
                // NB), ADMOB (INS, N, B) and APPNEXT (APP). getString throws on a missing key, so
                // fields assigned before that key keep their new values and later ones stay
                // unchanged.
                JSONObject object = new JSONObject(adid);
                AdConfig.appnextEnabled = object.getString("appnextenable");
                AdConfig.adClickCount = object.getString("adclickcount");
                JSONObject ADS = object.getJSONObject("ADS");
                JSONObject FACEBOOK = ADS.getJSONObject("FACEBOOK");
                AdConfig.facebookInterstitialId = FACEBOOK.getString("INS");
                // The value is not stored, but a missing V still throws and skips every field
                // after it.
                FACEBOOK.getString("V");
                AdConfig.facebookNativeId = FACEBOOK.getString("N");
                AdConfig.facebookNativeBannerId = FACEBOOK.getString("NB");

                JSONObject ADMOB = ADS.getJSONObject("ADMOB");
                AdConfig.admobInterstitialId = ADMOB.getString("INS");
                AdConfig.admobNativeId = ADMOB.getString("N");
                AdConfig.admobBannerId = ADMOB.getString("B");

                JSONObject APPNEXT = ADS.getJSONObject("APPNEXT");
                AdConfig.appnextAppId = APPNEXT.getString("APP");
            } catch (JSONException e) {
                Log.e("Apps123", "run: " + e.getLocalizedMessage());
            }
            // Only with appnextenable "1" is an Appnext interstitial created; otherwise
            // appnextInterstitial keeps whatever it held, which is null on a fresh process. Each
            // create call starts loading at once.
            if (AdConfig.appnextEnabled.equalsIgnoreCase("1")) {
                facebookInterstitial = createFacebookAd(this);
                admobInterstitial = createAdmobInterstitial(this);
                appnextInterstitial = createAppnextInterstitial(this);

            } else {
                facebookInterstitial = createFacebookAd(this);
                admobInterstitial = createAdmobInterstitial(this);
            }
        }
    }

    /**
     * Uses whatever AdConfig.facebookInterstitialId holds at call time and starts loading
     * immediately; readiness is checked later with isAdLoaded.
     */
    public static InterstitialAd createFacebookAd(Context context) {
        InterstitialAd facebookInterstitial = new InterstitialAd(context, AdConfig.facebookInterstitialId);
        facebookInterstitial.loadAd();
        return facebookInterstitial;
    }

    /**
     * Same pattern as createFacebookAd, keyed by AdConfig.appnextAppId.
     */
    public static Interstitial createAppnextInterstitial(Context context) {
        Interstitial appnextInterstitial = new Interstitial(context, AdConfig.appnextAppId);
        appnextInterstitial.loadAd();
        return appnextInterstitial;
    }

    /**
     * Goes through getRequestQueue, so the first request also builds and starts the queue.
     */
    public <T> void addToRequestQueue(d.c.b.n<T> req) {
        getRequestQueue().a(req);
    }

    /**
     * synchronized guards only this read; the value is whatever onCreate stored.
     */
    public static synchronized Application_class getInstance() {
        return instance;
    }

    /**
     * Builds the queue once with a disk cache in the "volley" subdirectory of the app cache dir
     * and a network built on g_2, starts its worker threads by hand, and caches it in requestQueue
     * for later calls.
     */
    public o getRequestQueue() {
        if (requestQueue == null) {
            Context context = getApplicationContext();
            d.c.b.v.b_2 network = new d.c.b.v.b_2(new g_2());
            File cacheDir = new File(context.getCacheDir(), "volley");
            o queue = new o(new d_2(cacheDir), network);
            // Stop any running dispatchers, then start a cache dispatcher and the network dispatchers
            d.c.b.d_2 mCacheDispatcher = queue.i;
            if (mCacheDispatcher != null) {
                mCacheDispatcher.b();
            }
            j[] mDispatchers = queue.h;
            // Each non-null slot in h gets its e flag set and is interrupted before the slot is
            // replaced below.
            for (j dispatcher : mDispatchers) {
                if (dispatcher != null) {
                    dispatcher.e = true;
                    dispatcher.interrupt();
                }
            }
            // The new cache dispatcher is built from the queue's own c, d, e and g fields.
            queue.i = new d.c.b.d_2(queue.c, queue.d, queue.e, queue.g);
            queue.i.start();
            // One new j thread per slot of h, so the number of threads equals h.length.
            for (int index = 0; index < queue.h.length; index++) {
                j mDispatcher = new j(queue.d, queue.f, queue.e, queue.g);
                queue.h[index] = mDispatcher;
                mDispatcher.start();
            }
            // Stored only after all threads are started, so later calls reuse this queue without
            // starting more threads.
            requestQueue = queue;
        }
        return requestQueue;

    }

    /**
     * Applies AdConfig.admobInterstitialId to a new i and passes the a field of a freshly built
     * d_2 request to the object's inner a field; the caller stores the result.
     */
    public static i createAdmobInterstitial(Context context) {
        i adMobInterstitial = new i(context);
        adMobInterstitial.a(AdConfig.admobInterstitialId);
        d.g.b.a.a.d_2 request = new d.g.b.a.a.d_2.a_2().a();
        adMobInterstitial.a.a(request.a);
        return adMobInterstitial;
    }

    /**
     * Tries the admobInterstitial object first and Facebook second; if neither is ready it starts
     * the intent at once. When an ad is shown, the intent starts from the ad's close callback
     * after a new ad has been created.
     */
    public static void showAdThenStart(final Context context, final Intent intent) {
        if (admobInterstitial.a()) {
            final Dialog dialog = new Dialog(context);
            View view = LayoutInflater.from(context).inflate(
                    R.layout.adloading, null);
            dialog.setContentView(view);
            // Non-cancelable so the user cannot close the loading dialog during the 3000 ms wait.
            dialog.setCancelable(false);
            dialog.show();
            // The window size is set after show, making the dialog full width and as tall as its
            // content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // new Handler() binds to the calling thread's Looper, so this must be called from a
            // thread that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Any exception from dismiss is swallowed so the ad step below still runs.
                        dialog.dismiss();
                    } catch (Exception ee) {
                    }
                    admobInterstitial.a.c();
                    admobInterstitial.a(new b_2() {
                        @Override
                        public void a() {
                            // The shown ad is replaced with a new one before the intent starts, so
                            // the next show finds a loading object.
                            admobInterstitial = createAdmobInterstitial(context);
                            context.startActivity(intent);
                        }
                    });
                }
            }, 3000);
        } else {
            // When the admobInterstitial object is not ready it is replaced with a fresh load
            // anyway before Facebook is checked.
            admobInterstitial = createAdmobInterstitial(context);
            if (facebookInterstitial.isAdLoaded()) {
                final Dialog dialog = new Dialog(context);
                View view = LayoutInflater.from(context).inflate(
                        R.layout.adloading, null);
                dialog.setContentView(view);
                dialog.setCancelable(false);
                dialog.show();
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                        }
                        facebookInterstitial.show();
                        facebookInterstitial.setAdListener(new AbstractAdListener() {
                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                super.onInterstitialDismissed(ad);
                                // A new Facebook ad is created before the intent starts, readying
                                // the next show.
                                facebookInterstitial = createFacebookAd(context);
                                context.startActivity(intent);
                            }
                        });
                    }
                }, 3000);
            } else {
                // Neither network is ready: the unloaded Facebook ad is destroyed, a new load
                // begins, and navigation proceeds with no ad.
                facebookInterstitial.destroy();
                facebookInterstitial = createFacebookAd(context);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Applies the saved configuration if needed, then gates by adClickCounter. Trace with limit 2
     * and appnextenable "1": call 1 sees counter 1, bumps it to 2 and starts the intent; call 2
     * matches, resets the counter to 1, moves adRotation from 0 to 1 and tries Facebook first;
     * later matching calls go to the admobInterstitial path, then Appnext, then Facebook again.
     */
    public static void showAd(final Context context, final Intent intent) {
        if (AdConfig.admobInterstitialId.equalsIgnoreCase("") && AdConfig.facebookInterstitialId.equalsIgnoreCase("")) {
            SharedPreferences prefs = context.getSharedPreferences(
                    "adida", Context.MODE_PRIVATE);
            String adid = prefs.getString("ids", "");
            try {
                JSONObject object = new JSONObject(adid);
                AdConfig.appnextEnabled = object.getString("appnextenable");
                AdConfig.adClickCount = object.getString("adclickcount");
                JSONObject ADS = object.getJSONObject("ADS");
                JSONObject FACEBOOK = ADS.getJSONObject("FACEBOOK");
                AdConfig.facebookInterstitialId = FACEBOOK.getString("INS");
                FACEBOOK.getString("V");
                AdConfig.facebookNativeId = FACEBOOK.getString("N");
                AdConfig.facebookNativeBannerId = FACEBOOK.getString("NB");

                JSONObject ADMOB = ADS.getJSONObject("ADMOB");
                AdConfig.admobInterstitialId = ADMOB.getString("INS");
                AdConfig.admobNativeId = ADMOB.getString("N");
                AdConfig.admobBannerId = ADMOB.getString("B");

                JSONObject APPNEXT = ADS.getJSONObject("APPNEXT");
                AdConfig.appnextAppId = APPNEXT.getString("APP");
            } catch (JSONException e) {
                Log.e("Apps123", "run: " + e.getLocalizedMessage());
            }
            if (AdConfig.appnextEnabled.equalsIgnoreCase("1")) {
                facebookInterstitial = createFacebookAd(context);
                admobInterstitial = createAdmobInterstitial(context);
                appnextInterstitial = createAppnextInterstitial(context);

            } else {
                facebookInterstitial = createFacebookAd(context);
                admobInterstitial = createAdmobInterstitial(context);
            }
        }
        // A null or non-numeric adClickCount makes parseInt throw, and the limit falls back to 1
        // so every call tries an ad.
        int clickLimit = 1;
        try {
            clickLimit = Integer.parseInt(AdConfig.adClickCount);
        } catch (Exception e) {
            clickLimit = 1;
        }

        // Overwritten on every call, so a changed adclickcount applies from the next call on.
        adClickLimit = clickLimit;
        Log.e("Apps123", "showad: " + adClickCounter + "      " + adClickLimit);

        if (AdConfig.appnextEnabled.equalsIgnoreCase("1")) {
            if (adClickCounter == adClickLimit) {
                adClickCounter = 1;
                // adRotation is advanced before the show call, so the next gated call tries the
                // next network even when this one falls back or shows nothing.
                if (adRotation == 0) {
                    adRotation = 1;
                    showFacebookThenStart(context, intent);

                } else if (adRotation == 1) {
                    adRotation = 2;
                    showAdThenStart(context, intent);
                } else {
                    adRotation = 0;
                    showAppnextThenStart(context, intent);

                }
            } else {
                // A call the gate holds back starts the intent at once, without an ad.
                adClickCounter = adClickCounter + 1;
                context.startActivity(intent);
            }
        } else {
            // Without Appnext the rotation alternates 0 and 1: Facebook first, then the
            // admobInterstitial path.
            if (adClickCounter == adClickLimit) {
                adClickCounter = 1;
                if (adRotation == 0) {
                    adRotation = 1;
                    showFacebookThenStart(context, intent);

                } else {
                    adRotation = 0;
                    showAdThenStart(context, intent);

                }
            } else {
                // Same as the three-network branch: a held-back call only counts and navigates.
                adClickCounter = adClickCounter + 1;
                context.startActivity(intent);
            }
        }
    }

    /**
     * Same configuration loading, counting and rotation as showAd, but no navigation follows:
     * held-back calls only advance the counter, and ads are shown without any follow-up action.
     */
    public static void showAdWithoutIntent(final Context context) {
        if (AdConfig.admobInterstitialId.equalsIgnoreCase("") && AdConfig.facebookInterstitialId.equalsIgnoreCase("")) {
            SharedPreferences prefs = context.getSharedPreferences(
                    "adida", Context.MODE_PRIVATE);
            String adid = prefs.getString("ids", "");
            try {
                JSONObject object = new JSONObject(adid);
                AdConfig.appnextEnabled = object.getString("appnextenable");
                AdConfig.adClickCount = object.getString("adclickcount");
                JSONObject ADS = object.getJSONObject("ADS");
                JSONObject FACEBOOK = ADS.getJSONObject("FACEBOOK");
                AdConfig.facebookInterstitialId = FACEBOOK.getString("INS");
                FACEBOOK.getString("V");
                AdConfig.facebookNativeId = FACEBOOK.getString("N");
                AdConfig.facebookNativeBannerId = FACEBOOK.getString("NB");

                JSONObject ADMOB = ADS.getJSONObject("ADMOB");
                AdConfig.admobInterstitialId = ADMOB.getString("INS");
                AdConfig.admobNativeId = ADMOB.getString("N");
                AdConfig.admobBannerId = ADMOB.getString("B");

                JSONObject APPNEXT = ADS.getJSONObject("APPNEXT");
                AdConfig.appnextAppId = APPNEXT.getString("APP");
            } catch (JSONException e) {
                Log.e("Apps123", "run: " + e.getLocalizedMessage());
            }
            if (AdConfig.appnextEnabled.equalsIgnoreCase("1")) {
                facebookInterstitial = createFacebookAd(context);
                admobInterstitial = createAdmobInterstitial(context);
                appnextInterstitial = createAppnextInterstitial(context);

            } else {
                facebookInterstitial = createFacebookAd(context);
                admobInterstitial = createAdmobInterstitial(context);
            }
        }
        int clickLimit = 1;
        try {
            clickLimit = Integer.parseInt(AdConfig.adClickCount);
        } catch (Exception e) {
            clickLimit = 1;
        }

        adClickLimit = clickLimit;
        Log.e("Apps123", "showad: " + adClickCounter + "      " + adClickLimit);

        if (AdConfig.appnextEnabled.equalsIgnoreCase("1")) {
            if (adClickCounter == adClickLimit) {
                adClickCounter = 1;
                if (adRotation == 0) {
                    adRotation = 1;
                    showFacebookInterstitial(context);

                } else if (adRotation == 1) {
                    adRotation = 2;
                    showAdmobInterstitial(context);
                } else {
                    adRotation = 0;
                    // In this slot Appnext is tried first and Facebook second; the
                    // admobInterstitial object is not tried here.
                    if (appnextInterstitial.isAdLoaded()) {
                        final Dialog dialog = new Dialog(context);
                        View view = LayoutInflater.from(context).inflate(
                                R.layout.adloading, null);
                        dialog.setContentView(view);
                        dialog.setCancelable(false);
                        dialog.show();
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        // After 3000 ms a ShowAppnextInterstitial built from the dialog and
                        // context is run.
                        new Handler().postDelayed(new ShowAppnextInterstitial(dialog, context), 3000);
                    } else {
                        // The unloaded Appnext ad is destroyed and reloaded before Facebook is
                        // checked.
                        appnextInterstitial.destroy();
                        appnextInterstitial = createAppnextInterstitial(context);
                        if (facebookInterstitial.isAdLoaded()) {
                            final Dialog dialog = new Dialog(context);
                            View view = LayoutInflater.from(context).inflate(
                                    R.layout.adloading, null);
                            dialog.setContentView(view);
                            dialog.setCancelable(false);
                            dialog.show();
                            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            new Handler().postDelayed(new ShowFacebookInterstitial(dialog, context), 3000);

                        } else {
                            // Nothing is shown when both are unready; only a new Facebook load
                            // starts.
                            facebookInterstitial.destroy();
                            facebookInterstitial = createFacebookAd(context);
                        }
                    }

                }
            } else {
                // With no intent to start, a held-back call only advances the counter.
                adClickCounter = adClickCounter + 1;
            }
        } else {
            if (adClickCounter == adClickLimit) {
                adClickCounter = 1;
                if (adRotation == 0) {
                    adRotation = 1;
                    showFacebookInterstitial(context);

                } else {
                    adRotation = 0;
                    showAdmobInterstitial(context);
                }
            } else {
                adClickCounter = adClickCounter + 1;
            }
        }
    }

    /**
     * Tries Appnext first and Facebook second, never the admobInterstitial object; with neither
     * ready it starts the intent at once. Requires appnextInterstitial to be non-null, which only
     * holds after a configuration with appnextenable "1" was applied.
     */
    public static void showAppnextThenStart(final Context context, final Intent intent) {
        if (appnextInterstitial.isAdLoaded()) {
            final Dialog dialog = new Dialog(context);
            View view = LayoutInflater.from(context).inflate(
                    R.layout.adloading, null);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            dialog.show();
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        dialog.dismiss();
                    } catch (Exception ee) {
                    }
                    appnextInterstitial.showAd();
                    appnextInterstitial.setOnAdClosedCallback(new OnAdClosed() {
                        @Override
                        public void onAdClosed() {
                            // The closed ad is destroyed and replaced before the intent starts.
                            appnextInterstitial.destroy();
                            appnextInterstitial = createAppnextInterstitial(context);
                            context.startActivity(intent);
                        }
                    });

                }
            }, 3000);
        } else {
            // An unready Appnext ad is destroyed and reloaded even though nothing was shown.
            appnextInterstitial.destroy();
            appnextInterstitial = createAppnextInterstitial(context);
            if (facebookInterstitial.isAdLoaded()) {
                final Dialog dialog = new Dialog(context);
                View view = LayoutInflater.from(context).inflate(
                        R.layout.adloading, null);
                dialog.setContentView(view);
                dialog.setCancelable(false);
                dialog.show();
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                        }
                        facebookInterstitial.show();
                        facebookInterstitial.setAdListener(new AbstractAdListener() {
                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                super.onInterstitialDismissed(ad);
                                // Replaced on dismissal before navigating, so the next show has a
                                // loading Facebook ad.
                                facebookInterstitial = createFacebookAd(context);
                                context.startActivity(intent);
                            }
                        });
                    }
                }, 3000);
            } else {
                // Both unready: Facebook is reloaded and navigation proceeds with no ad.
                facebookInterstitial.destroy();
                facebookInterstitial = createFacebookAd(context);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Tries Facebook first and the admobInterstitial object second; with neither ready it starts
     * the intent at once after starting new loads for both.
     */
    public static void showFacebookThenStart(final Context context, final Intent intent) {
        if (facebookInterstitial.isAdLoaded()) {
            final Dialog dialog = new Dialog(context);
            View view = LayoutInflater.from(context).inflate(
                    R.layout.adloading, null);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            dialog.show();
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                    }
                    facebookInterstitial.show();
                    facebookInterstitial.setAdListener(new AbstractAdListener() {
                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            super.onInterstitialDismissed(ad);
                            facebookInterstitial = createFacebookAd(context);
                            context.startActivity(intent);
                        }
                    });
                }
            }, 3000);
        } else {
            // The unready Facebook ad is destroyed and reloaded before the fallback is checked.
            facebookInterstitial.destroy();
            facebookInterstitial = createFacebookAd(context);
            if (admobInterstitial.a()) {
                final Dialog dialog = new Dialog(context);
                View view = LayoutInflater.from(context).inflate(
                        R.layout.adloading, null);
                dialog.setContentView(view);
                dialog.setCancelable(false);
                dialog.show();
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            dialog.dismiss();
                        } catch (Exception ee) {
                        }
                        admobInterstitial.a.c();
                        admobInterstitial.a(new b_2() {
                            @Override
                            public void a() {
                                admobInterstitial = createAdmobInterstitial(context);
                                context.startActivity(intent);
                            }
                        });
                    }
                }, 3000);
            } else {
                // A fresh admobInterstitial load starts before navigating with no ad.
                admobInterstitial = createAdmobInterstitial(context);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Like showAdThenStart but without an intent: the close callbacks only create replacement ads,
     * and when neither network is ready only new loads start.
     */
    public static void showAdmobInterstitial(final Context context) {
        if (admobInterstitial.a()) {
            final Dialog dialog = new Dialog(context);
            View view = LayoutInflater.from(context).inflate(
                    R.layout.adloading, null);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            dialog.show();
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        dialog.dismiss();
                    } catch (Exception en) {
                    }
                    admobInterstitial.a.c();
                    admobInterstitial.a(new b_2() {
                        @Override
                        public void a() {
                            admobInterstitial = createAdmobInterstitial(context);
                        }
                    });
                }
            }, 3000);
        } else {
            // Replaced even though it was never shown, then Facebook is tried as the fallback.
            admobInterstitial = createAdmobInterstitial(context);
            if (facebookInterstitial.isAdLoaded()) {
                final Dialog dialog = new Dialog(context);
                View view = LayoutInflater.from(context).inflate(
                        R.layout.adloading, null);
                dialog.setContentView(view);
                dialog.setCancelable(false);
                dialog.show();
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            dialog.dismiss();
                        } catch (Exception ee) {
                        }
                        facebookInterstitial.show();
                        facebookInterstitial.setAdListener(new AbstractAdListener() {
                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                super.onInterstitialDismissed(ad);
                                // Only a replacement Facebook ad is created; no further action
                                // follows the dismissal.
                                facebookInterstitial = createFacebookAd(context);
                            }
                        });
                    }
                }, 3000);
            } else {
                // Neither ready: nothing is shown and only a new Facebook load begins.
                facebookInterstitial.destroy();
                facebookInterstitial = createFacebookAd(context);
            }
        }
    }

    /**
     * Like showFacebookThenStart without an intent: Facebook first, the admobInterstitial object
     * second, and when neither is ready only new loads start.
     */
    public static void showFacebookInterstitial(final Context context) {
        if (facebookInterstitial.isAdLoaded()) {
            final Dialog dialog = new Dialog(context);
            View view = LayoutInflater.from(context).inflate(
                    R.layout.adloading, null);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            dialog.show();
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        dialog.dismiss();
                    } catch (Exception en) {
                    }
                    facebookInterstitial.show();
                    facebookInterstitial.setAdListener(new AbstractAdListener() {
                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            super.onInterstitialDismissed(ad);
                            facebookInterstitial = createFacebookAd(context);
                        }
                    });
                }
            }, 3000);
        } else {
            // The unready Facebook ad is destroyed and replaced before the admobInterstitial
            // object is checked.
            facebookInterstitial.destroy();
            facebookInterstitial = createFacebookAd(context);
            if (admobInterstitial.a()) {
                final Dialog dialog = new Dialog(context);
                View view = LayoutInflater.from(context).inflate(
                        R.layout.adloading, null);
                dialog.setContentView(view);
                dialog.setCancelable(false);
                dialog.show();
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            dialog.dismiss();
                        } catch (Exception ee) {
                        }
                        admobInterstitial.a.c();
                        admobInterstitial.a(new b_2() {
                            @Override
                            public void a() {
                                // The closed ad is replaced so the next call finds a new one
                                // loading.
                                admobInterstitial = createAdmobInterstitial(context);
                            }
                        });
                    }
                }, 3000);
            } else {
                // A fresh load starts, and nothing is shown on this call.
                admobInterstitial = createAdmobInterstitial(context);
            }
        }
    }

    /**
     * Sends a request built with method code 1, the fixed URL, a success callback and an error
     * callback; the overridden d() supplies a single parameter, package_name. Only a success
     * response whose status is "true" marks the download as reported.
     */
    public void reportDownloadCount() {
        d.c.b.v.i sr = new d.c.b.v.i(
                1,
                "http://downloads.example/app_dashboard/dashboard/download_count.php",
                new p.b_2() {
                    @Override
                    public void a(Object result) {
                        // The result is cast to String; a body that is not JSON or lacks status
                        // throws JSONException, which is swallowed and leaves the flag at 0.
                        String response = (String) result;
                        try {
                            JSONObject JO = new JSONObject(response);
                            String status = JO.getString("status");
                            // The comparison ignores case, so "TRUE" also counts.
                            if (status
                                    .equalsIgnoreCase("true")) {
                                SharedPreferences.Editor edit = Application_class.this
                                        .getSharedPreferences("my_pref", MODE_PRIVATE).edit();
                                edit.putInt("isadd_indownload", 1);
                                // commit writes synchronously, so the flag is on disk before the
                                // next onCreate reads it.
                                edit.commit();
                            }
                        } catch (JSONException ex) {
                        }

                    }
                }, new p.a_2() {
            // Errors are ignored, so a failed request also leaves the flag at 0 and the report is
            // retried on the next launch.
            @Override
            public void a(t error) {

            }
        }) {
            @Override
            public Map<String, String> d() {
                // Only the package name is sent; getPackageName resolves on the enclosing
                // application.
                return new HashMap<String, String>() {
                    {
                        put("package_name", getPackageName());
                    }
                };
            }
        };
        // Goes through getInstance, which onCreate has already set to this object before calling
        // this method.
        Application_class.getInstance().addToRequestQueue(sr);
    }

}
