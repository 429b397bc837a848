/*
 * Takes the splash config response and records it in Application_class. It copies ad ids and flags
 * from the JSON into AdConfig and saves the raw text in the adida preferences. It then creates the
 * shared interstitials, opens ActivityStart and finishes the splash. Parsing stops at the first
 * missing key or bad JSON and leaves the later AdConfig fields unchanged, but interstitial
 * creation and navigation still run.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;

import com.evmeria.ADS.activity.ActivityStart;
import com.evmeria.ADS.activity.SplashActivity;
import com.evmeria.ADS.utils.Application_class;

import app.ads.views.AdConfig;

import d.c.b.p;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashResponseListener implements p.b_2 {
    public final SplashActivity activity;

    public SplashResponseListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object o) {
        String response = (String) o;
        // configLoaded is set before parsing, so it is true even when the JSON proves invalid.
        Application_class.configLoaded = true;
        Application_class.configResponse = response;

        try {
            JSONObject jsonObject = new JSONObject(response);
            AdConfig.appnextEnabled = jsonObject.getString("appnextenable");
            AdConfig.adClickCount = jsonObject.getString("adclickcount");
            JSONObject object = jsonObject.getJSONObject("ADS");

            JSONObject facebook = object.getJSONObject("FACEBOOK");
            AdConfig.facebookInterstitialId = facebook.getString("INS");
            facebook.getString("V");
            AdConfig.facebookNativeId = facebook.getString("N");
            AdConfig.facebookNativeBannerId = facebook.getString("NB");

            JSONObject admob = object.getJSONObject("ADMOB");
            AdConfig.admobInterstitialId = admob.getString("INS");
            AdConfig.admobNativeId = admob.getString("N");
            AdConfig.admobBannerId = admob.getString("B");

            JSONObject appnext = object.getJSONObject("APPNEXT");
            AdConfig.appnextAppId = appnext.getString("APP");

            // The response is saved only after every key above has parsed, so a response that
            // fails partway is not stored.
            activity.getSharedPreferences("adida", Context.MODE_PRIVATE).edit().putString("ids", response).apply();
        } catch (JSONException ignored) {
        }

        // Only the value 1 adds an Appnext interstitial. Any other value, such as 0, creates just
        // the Facebook and AdMob ones.
        if (AdConfig.appnextEnabled.equalsIgnoreCase("1")) {
            Application_class.facebookInterstitial = Application_class.createFacebookAd(activity);
            Application_class.admobInterstitial = Application_class.createAdmobInterstitial(activity);
            Application_class.appnextInterstitial = Application_class.createAppnextInterstitial(activity);
        } else {
            Application_class.facebookInterstitial = Application_class.createFacebookAd(activity);
            Application_class.admobInterstitial = Application_class.createAdmobInterstitial(activity);
        }

        // Navigation happens whether or not parsing succeeded.
        activity.startActivity(new Intent(activity, ActivityStart.class));
        activity.finish();
    }
}
