/*
 * Each test runs after AppTest's reset and shares one DashboardServer, which serves files from a
 * fresh temporary folder for the whole class. Tests write or delete <package>.json there to choose
 * the dashboard's answer. They then rerun the application's onCreate or build SplashActivity, and
 * check the static AdConfig and Application_class fields, the shared preferences and the recorded
 * intents.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import com.evmeria.ADS.activity.ActivityStart;
import com.evmeria.ADS.activity.SplashActivity;
import com.evmeria.ADS.utils.Application_class;

import app.ads.views.AdConfig;
import dashboard.DashboardServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Start-up and the launcher, against the dashboard stand-in. */
public class AppStartTest extends AppTest {
    static File dir;
    static DashboardServer dashboard;

    @BeforeClass
    public static void startDashboard() throws Exception {
        dir = Files.createTempDirectory("dashboard").toFile();
        dashboard = new DashboardServer(Integer.getInteger("dashboard.port"), dir);
    }

    @AfterClass
    public static void stopDashboard() {
        dashboard.stop();
    }

    @Test
    public void startReportsTheInstallOnce() throws Exception {
        SharedPreferences prefs = app.getSharedPreferences("my_pref", 0);
        // Waits for the isadd_indownload flag in my_pref to become 1 before reading the baseline
        // report count.
        assertTrue(waitFor(() -> prefs.getInt("isadd_indownload", 0) == 1));
        int reports = dashboard.reports.get(app.getPackageName());

        ((Application_class) app).onCreate();
        // The sleep gives a second report, if one were sent, time to reach the server before the
        // counts are compared.
        Thread.sleep(500);
        idle();
        assertEquals(reports, (int) dashboard.reports.get(app.getPackageName()));
    }

    @Test
    public void startRebuildsTheCachedConfig() throws Exception {
        // commit writes synchronously, so the cached config is in place when onCreate reads it.
        app.getSharedPreferences("adida", 0).edit().putString("ids", config(1).toString()).commit();
        ((Application_class) app).onCreate();
        idle();

        assertEquals("fb-ins", AdConfig.facebookInterstitialId);
        assertEquals("am-b", AdConfig.admobBannerId);
        assertEquals("an-app", AdConfig.appnextAppId);
        assertTrue(Application_class.facebookInterstitial.isAdLoaded());
        assertTrue(Application_class.appnextInterstitial.isAdLoaded());
    }

    @Test
    public void splashFetchesTheConfigAndOpensThePromoScreen() throws Exception {
        String config = config(3).toString();
        // config(3) gives three promo apps; the response and the cached prefs are compared against
        // this exact text below.
        Files.writeString(new File(dir, app.getPackageName() + ".json").toPath(), config);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertTrue(waitFor(splash::isFinishing));
        assertTrue(dashboard.configRequests.contains(app.getPackageName()));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityStart.class.getName(), next.getComponent().getClassName());
        assertEquals(config, Application_class.configResponse);
        assertEquals(config, app.getSharedPreferences("adida", 0).getString("ids", null));
        assertEquals("am-ins", AdConfig.admobInterstitialId);
        assertNotNull(Application_class.admobInterstitial);
    }

    @Test
    public void splashStaysWhenTheConfigPageFails() throws Exception {
        // Deleting the file leaves the dashboard nothing to serve for this package. Clearing
        // configRequests drops requests from tests that ran earlier, because the server outlives
        // each test and test order is not fixed.
        new File(dir, app.getPackageName() + ".json").delete();
        dashboard.configRequests.clear();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertTrue(waitFor(() -> dashboard.configRequests.contains(app.getPackageName())));
        // The sleep lets the failed answer come back first, so a late start of the next activity
        // would still be caught by the assertions.
        Thread.sleep(500);
        idle();
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(Application_class.configResponse);
    }
}
