/*
 * Base for the Robolectric tests: before each test it sets the static ad fields back to their
 * empty start and makes AsyncTasks run inline. It builds configs in the dashboard's shape, feeds
 * them to SplashResponseListener, and offers ways to pump the main looper, wait on a condition and
 * drain the recorded activity starts.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.evmeria.ADS.activity.SplashActivity;
import com.evmeria.ADS.utils.Application_class;

import app.ads.views.AdConfig;
import app.ui.listeners.SplashResponseListener;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** What the tests share: the app's static state reset, a config of the dashboard's shape, waiting. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    Application app;

    @Before
    public void resetAppState() {
        app = RuntimeEnvironment.getApplication();
        // Static fields outlive a single test, so without this reset one test's config would leak
        // into the next.
        AdConfig.admobBannerId = AdConfig.admobNativeId = AdConfig.admobInterstitialId = "";
        AdConfig.facebookInterstitialId = AdConfig.facebookNativeId = AdConfig.facebookNativeBannerId = "";
        AdConfig.appnextAppId = AdConfig.appnextEnabled = AdConfig.adClickCount = "";
        AdConfig.adLinkIndex = 0;
        Application_class.adClickCounter = 1;
        Application_class.adRotation = 0;
        Application_class.configResponse = null;
        Application_class.configLoaded = false;
        // Background work then runs at once on the calling thread and only the result delivery
        // waits for the main looper, so one idle() completes a load.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** A config with every ad id set and the given number of promo apps, two banners each. */
    static JSONObject config(int apps) throws Exception {
        JSONObject ads = new JSONObject()
                .put("FACEBOOK", new JSONObject().put("INS", "fb-ins").put("V", "fb-v").put("N", "fb-n").put("NB", "fb-nb"))
                .put("ADMOB", new JSONObject().put("INS", "am-ins").put("N", "am-n").put("B", "am-b"))
                .put("APPNEXT", new JSONObject().put("APP", "an-app"));
        JSONArray data2 = new JSONArray();
        JSONArray data1 = new JSONArray();
        // config(2) yields two entries in each list, com.example.app0 and com.example.app1, with
        // four banner images in data2.
        for (int i = 0; i < apps; i++) {
            JSONObject app = new JSONObject().put("app_name", "App " + i).put("package_name", "com.example.app" + i)
                    .put("app_icon", "http://downloads.example/app_dashboard/images/icon_red.png").put("description", "About app " + i);
            // The copy is taken before the banner array is put on app, because put changes app
            // itself; data1 entries therefore carry no banner key.
            data1.put(new JSONObject(app.toString()));
            data2.put(app.put("banner", new JSONArray()
                    .put(new JSONObject().put("banner_img", "http://downloads.example/app_dashboard/images/banner_teal.png"))
                    .put(new JSONObject().put("banner_img", "http://downloads.example/app_dashboard/images/banner_orange.png"))));
        }
        return new JSONObject().put("appnextenable", "1").put("adclickcount", "1").put("ADS", ads)
                .put("data2", data2).put("data1", data1);
    }

    /** Hands the config to the splash's listener, as the dashboard's answer would, and returns what it started. */
    Intent handIn(JSONObject config) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        new SplashResponseListener(splash).a(config.toString());
        idle();
        // Returns null when nothing was started.
        return shadowOf(app).getNextStartedActivity();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void advance(long millis) {
        // Unlike idle, this moves the paused looper's clock forward, so posted delays of up to
        // millis run as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds of 20 ms bound the wait at about ten seconds, plus the time the idling takes.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        // The final check is returned for the caller to assert on; running out of time does not
        // throw.
        return condition.getAsBoolean();
    }

    /** Every activity the app started since the last call, in order. */
    List<Intent> started() {
        List<Intent> intents = new ArrayList<>();
        // Each getNextStartedActivity call removes the intent it returns, so the loop empties the
        // record and an immediate second call returns an empty list.
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            intents.add(intent);
        }
        return intents;
    }
}
