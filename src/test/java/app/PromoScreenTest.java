/*
 * Tests ActivityStart, the promo screen built from a JSON config. One part checks how the apps
 * listed in the config fill six header cards and their names, and hide the cards left over.
 * Another covers the banner carousels, including their store links, their 4000 ms auto-scroll and
 * how they settle after a drag. The tests also cover the screen waiting until Application_class
 * reports a loaded config, the links from the popup menu and the buttons, and the choice between
 * an AdMob banner and a Facebook native banner. Store pages are checked through each started
 * intent's data string.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmeria.ADS.activity.ActivityStart;
import com.evmeria.ADS.utils.Application_class;
import com.evmeria.activities.Splash_Activity;
import com.harveystudio.thoptv.livecricketstreaming.livecrickettv.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPopupMenu;

/** The promo screen, opened from a config handed in as the splash does. */
public class PromoScreenTest extends AppTest {
    /**
     * Paired by index with NAMES: card i shows the name of app i.
     */
    static final int[] CARDS = {R.id.ad_1, R.id.ad_2, R.id.ad_3, R.id.ad_4, R.id.ad_5, R.id.ad_6};
    static final int[] NAMES = {R.id.app_name, R.id.app_name1, R.id.app_name2, R.id.app_name3, R.id.app_name4, R.id.app_name5};

    /**
     * visible() attaches and lays out the screen, which the carousel width checks below need.
     */
    ActivityStart open(JSONObject config) {
        return Robolectric.buildActivity(ActivityStart.class, handIn(config)).setup().visible().get();
    }

    String text(ActivityStart screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Each call takes the next started intent off the queue, so each click is checked against its
     * own intent. Returns null when nothing was started.
     */
    String storePageOpened() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getDataString();
    }

    @Test
    public void cardsShowTheConfigsApps() throws Exception {
        ActivityStart screen = open(config(3));
        for (int i = 0; i < 6; i++) {
            // With three apps, names 0 to 2 read "App i" and their cards are visible. Names 3 to 5
            // stay empty and their cards are GONE.
            assertEquals(i < 3 ? "App " + i : "", text(screen, NAMES[i]));
            assertEquals(i < 3 ? View.VISIBLE : View.GONE, screen.findViewById(CARDS[i]).getVisibility());
        }
        assertEquals("About app 1", text(screen, R.id.app_desc1));
        assertEquals(3, ActivityStart.allApps.size());

        RecyclerView carousel = screen.findViewById(R.id.viewpager1);
        // The carousel's first child is the row of banners, and it holds two banners here.
        ViewGroup banners = (ViewGroup) carousel.getChildAt(0);
        assertEquals(2, banners.getChildCount());
        banners.getChildAt(1).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.app1", storePageOpened());
        // ad_3 is the third card, so it links to app 2.
        screen.findViewById(R.id.ad_3).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.app2", storePageOpened());

        int width = carousel.getWidth();
        // A width above zero proves the layout ran, so the scroll positions below are real.
        assertTrue(width > 0);
        // Each 4000 ms step moves one page. With two banners this goes from 0 to width, then wraps
        // back to 0.
        advance(4000);
        assertEquals(width, carousel.getScrollX());
        advance(4000);
        assertEquals(0, carousel.getScrollX());

        // Dragged 3/5 of a page and then released: more than half a page settles on page 1, so
        // scrollX ends at width rather than 0.
        carousel.scrollTo(width * 3 / 5, 0);
        carousel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        idle();
        assertEquals(width, carousel.getScrollX());
    }

    @Test
    public void sevenAppsFillSixHeadersAndAllCarousels() throws Exception {
        ActivityStart screen = open(config(7));
        for (int i = 0; i < 6; i++) {
            assertEquals("App " + i, text(screen, NAMES[i]));
            assertEquals(View.VISIBLE, screen.findViewById(CARDS[i]).getVisibility());
        }
        // With seven apps, the carousel in viewpager5 also gets its two banners.
        assertEquals(2, ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.viewpager5)).getChildAt(0)).getChildCount());
        assertEquals(7, ActivityStart.allApps.size());
        idle();
        assertEquals(d.g.b.a.a.f_2.class, ((ViewGroup) screen.findViewById(R.id.fb_ad6)).getChildAt(0).getClass());
    }

    @Test
    public void screenWaitsForTheConfig() throws Exception {
        // Opened with no config at all, so after a second the names are still empty.
        ActivityStart screen = Robolectric.buildActivity(ActivityStart.class).setup().visible().get();
        advance(1000);
        assertEquals("", text(screen, R.id.app_name));

        // The screen is expected to pick up the loaded config within 500 ms, from these static
        // fields, with no new intent.
        Application_class.configResponse = config(2).toString();
        Application_class.configLoaded = true;
        advance(500);
        assertEquals("App 1", text(screen, R.id.app_name1));
        assertEquals(View.GONE, screen.findViewById(R.id.ad_3).getVisibility());
    }

    @Test
    public void configWithoutData1LeavesCardsWithoutLinks() throws Exception {
        JSONObject config = config(2);
        // Without data1 the names still show, but the cards open no store page.
        config.remove("data1");
        ActivityStart screen = open(config);
        assertEquals("App 0", text(screen, R.id.app_name));
        screen.findViewById(R.id.ad_1).performClick();
        assertNull(storePageOpened());
    }

    /**
     * Opens the overflow popup from the more button and calls its item listener directly, as a tap
     * on the item would.
     */
    void menu(ActivityStart screen, int item) {
        screen.findViewById(R.id.more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        idle();
    }

    @Test
    public void controlsOpenTheirPages() throws Exception {
        ActivityStart screen = open(config(2));
        String self = app.getPackageName();

        menu(screen, R.id.rate_us);
        assertEquals("market://details?id=" + self, storePageOpened());
        menu(screen, R.id.more_app);
        assertTrue(storePageOpened().startsWith("https://play.google.com/store/apps/developer?id="));

        // Without storage permission, share starts nothing. Once the permission is granted, it
        // starts a chooser with an image from the media store and text ending in the app's own
        // store id.
        menu(screen, R.id.share);
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        menu(screen, R.id.share);
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith("content://media/"));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + self));

        // Container 1 links to app 0 and container 4 to app 1, as market URIs.
        screen.findViewById(R.id.ad_coich_container1).performClick();
        assertEquals("market://details?id=com.example.app0", storePageOpened());
        screen.findViewById(R.id.ad_coich_container4).performClick();
        assertEquals("market://details?id=com.example.app1", storePageOpened());

        screen.findViewById(R.id.swipe_btn_card).performClick();
        // The swipe card starts the splash and finishes the promo screen.
        assertEquals(Splash_Activity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backCloses() throws Exception {
        ActivityStart screen = open(config(1));
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void adCardShowsAdMobBannerElseFacebookNativeBanner() throws Exception {
        ActivityStart screen = open(config(1));
        idle();
        ViewGroup adCard = screen.findViewById(R.id.fb_ad1);
        assertEquals(View.VISIBLE, adCard.getVisibility());
        // With the ADS.ADMOB.B id present, the ad card holds a view of class f_2.
        assertEquals(d.g.b.a.a.f_2.class, adCard.getChildAt(0).getClass());

        JSONObject config = config(1);
        // Blanking only that id makes the same card show a Facebook native banner instead.
        config.getJSONObject("ADS").getJSONObject("ADMOB").put("B", "");
        screen = open(config);
        idle();
        adCard = screen.findViewById(R.id.fb_ad1);
        assertEquals(View.VISIBLE, adCard.getVisibility());
        assertEquals("fb-nb advertiser", ((TextView) adCard.findViewById(R.id.native_ad_title)).getText().toString());
    }
}
