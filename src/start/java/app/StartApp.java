/*
 * Drives one whole launch under Robolectric against a DashboardServer whose port and folder come
 * from the dashboard.port and dashboard.dir system properties. Robolectric only records started
 * activities, so run() reads each recorded intent and builds that activity itself: the launcher,
 * the promo screen, then the installed-apps screen reached through the promo's swipe button.
 * Between steps it pumps the main looper with real sleeps so that answers from other threads can
 * land. It draws each window into a PNG under target/.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.evmeria.ADS.activity.ActivityStart;
import com.evmeria.ADS.activity.SplashActivity;
import com.evmeria.ADS.utils.Application_class;
import com.evmeria.activities.Splash_Activity;
import com.harveystudio.thoptv.livecricketstreaming.livecrickettv.R;

import dashboard.DashboardServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): runs the app the way Android would, under Robolectric, against the
 * dashboard stand-in serving stubs/dashboard. The application class starts first, then the launcher;
 * each activity that the app starts is started in turn, and each screen is saved under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class StartApp {
    static DashboardServer dashboard;

    @org.junit.BeforeClass
    public static void startDashboard() throws Exception {
        dashboard = new DashboardServer(Integer.getInteger("dashboard.port"), new File(System.getProperty("dashboard.dir")));
    }

    @Test
    public void run() throws Exception {
        Application_class app = (Application_class) RuntimeEnvironment.getApplication();
        String packageName = app.getPackageName();
        // Waits until the dashboard has recorded an install report for this package, which the
        // application's start-up sends.
        waitFor(() -> dashboard.reports.containsKey(packageName));

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().visible().get();
        save(splash, "1-splash");
        // waitFor gives up after about ten seconds without failing, and if the splash never
        // finished the next line gets no intent.
        waitFor(() -> splash.isFinishing());

        Intent next = shadowOf(app).getNextStartedActivity();
        Activity promo = Robolectric.buildActivity(ActivityStart.class, next).setup().visible().get();
        settle(3000);
        save(promo, "2-promo");

        promo.findViewById(R.id.swipe_btn_card).performClick();
        next = shadowOf(app).getNextStartedActivity();
        Activity apps = Robolectric.buildActivity(Splash_Activity.class, next).setup().visible().get();
        settle(2000);
        save(apps, "3-installed-apps");

        // A second start of the application: the install was reported, so it is not reported again.
        app.onCreate();
        settle(1000);
        System.out.println("start: download reports " + dashboard.reports + ", config requests " + dashboard.configRequests);
        dashboard.stop();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds of 20 ms give about ten seconds; unlike AppTest.waitFor this returns nothing,
        // so a condition that never holds goes unnoticed here.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    static void settle(long millis) throws InterruptedException {
        // Idles in 50 ms steps, so settle(3000) runs 60 rounds, and each sleep lets other threads
        // post work before the next idle.
        for (long waited = 0; waited < millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    static void save(Activity activity, String name) throws Exception {
        View screen = activity.getWindow().getDecorView();
        // The decor view must already be laid out, since a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target folder must already exist, or FileOutputStream throws.
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("start: saved " + file);
    }
}
