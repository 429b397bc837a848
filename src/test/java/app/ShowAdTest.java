/*
 * Tests how Application_class chooses and shows interstitials from the Facebook, AdMob and Appnext
 * stubs. The checks cover the rotation order, the click-count gate, the fallbacks when a network
 * has no ad, and whether the caller's intent is started. expect() snapshots the stubs' static
 * shown counters, runs one call, and then checks the timing. When an ad is due, a loading dialog
 * stays up for exactly 3000 ms with nothing shown or started, then exactly one network's counter
 * goes up by one and the intent starts only afterwards. When no ad is due, there is no dialog and
 * the intent starts at once.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appnext.ads.interstitial.Interstitial;
import com.evmeria.ADS.utils.Application_class;
import com.facebook.ads.InterstitialAd;
import com.harveystudio.thoptv.livecricketstreaming.livecrickettv.R;

import app.ads.views.AdConfig;
import d.g.b.a.a.i;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ShowAdTest extends AppTest {
    /**
     * Indexes into the array shown() returns. NONE means that no network may show an ad.
     */
    static final int NONE = -1, FB = 0, AM = 1, AN = 2;
    Activity act;
    final Intent go = new Intent("go");

    /**
     * Disabled networks get an empty id before the three interstitials are created, so each one
     * reads its id. idle() lets posted loads finish; the Appnext stub only marks itself loaded
     * from a posted message.
     */
    void ads(boolean fb, boolean am, boolean an) {
        act = Robolectric.buildActivity(Activity.class).setup().get();
        AdConfig.facebookInterstitialId = fb ? "fb" : "";
        AdConfig.admobInterstitialId = am ? "am" : "";
        AdConfig.appnextAppId = an ? "an" : "";
        Application_class.facebookInterstitial = Application_class.createFacebookAd(act);
        Application_class.admobInterstitial = Application_class.createAdmobInterstitial(act);
        Application_class.appnextInterstitial = Application_class.createAppnextInterstitial(act);
        idle();
    }

    static int[] shown() {
        return new int[] {InterstitialAd.shown, i.a_2.shown, Interstitial.shown};
    }

    /** Runs the call and checks the ad it showed (or NONE) and whether it started the intent. */
    void expect(Runnable call, int ad, boolean starts) {
        int[] before = shown();
        call.run();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The newest dialog may be left over from an earlier call, so only a showing dialog counts
        // as loading.
        boolean loading = dialog != null && dialog.isShowing();
        assertEquals(ad != NONE, loading);
        // With no ad, the intent has already started by now. With an ad, it must not have started
        // yet.
        assertEquals(ad == NONE && starts ? 1 : 0, started().size());
        if (loading) {
            ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(act.getString(R.string.ad_loading), ((TextView) root.getChildAt(1)).getText().toString());
            // The boundary is exactly 3000 ms: one millisecond short, the dialog is still up and
            // no counter has moved.
            advance(2999);
            assertTrue(dialog.isShowing());
            assertEquals(before[0] + before[1] + before[2], InterstitialAd.shown + i.a_2.shown + Interstitial.shown);
            advance(1);
            assertFalse(dialog.isShowing());
        }
        // Lets the ad's posted close callback run, after which the intent is expected to start.
        idle();
        int[] after = shown();
        for (int k = 0; k < 3; k++) {
            assertEquals("network " + k, k == ad ? 1 : 0, after[k] - before[k]);
        }
        List<Intent> late = started();
        assertEquals(ad != NONE && starts ? 1 : 0, late.size());
        if (!late.isEmpty()) {
            assertEquals("go", late.get(0).getAction());
        }
    }

    void showAd(int ad) {
        expect(() -> Application_class.showAd(act, go), ad, true);
    }

    void showWithout(int ad) {
        expect(() -> Application_class.showAdWithoutIntent(act), ad, false);
    }

    @Test
    public void rotationWithAppnextRunsFacebookAdmobAppnext() {
        AdConfig.appnextEnabled = "1";
        ads(true, true, true);
        // With Appnext enabled, the rotation cycles through three networks: FB, AM, AN, then back
        // to FB.
        for (int ad : new int[] {FB, AM, AN, FB}) {
            showAd(ad);
        }
        // Reset so that the intent-less method is checked against the same cycle from its start.
        Application_class.adRotation = 0;
        for (int ad : new int[] {FB, AM, AN, FB}) {
            showWithout(ad);
        }
    }

    @Test
    public void rotationWithoutAppnextAlternatesFacebookAdmob() {
        // appnextEnabled is not set here, so even with an Appnext ad loaded the rotation
        // alternates FB and AM.
        ads(true, true, true);
        for (int ad : new int[] {FB, AM, FB}) {
            showAd(ad);
        }
        Application_class.adRotation = 0;
        for (int ad : new int[] {FB, AM, FB}) {
            showWithout(ad);
        }
    }

    @Test
    public void gateAtLimitOneLetsEveryCallThrough() {
        // A limit of 1 lets every call through. The rotation carries over between showAd and
        // showWithout, giving FB, AM, FB. The third call is FB whether or not the Appnext slot is
        // in the rotation, since no Appnext ad is loaded.
        AdConfig.adClickCount = "1";
        for (String appnext : new String[] {"1", ""}) {
            AdConfig.appnextEnabled = appnext;
            Application_class.adRotation = 0;
            ads(true, true, false);
            showAd(FB);
            showWithout(AM);
            showAd(FB);
        }
    }

    @Test
    public void gateAtLimitThreeHoldsBackTwoCallsOfThree() {
        AdConfig.adClickCount = "3";
        for (String appnext : new String[] {"1", ""}) {
            AdConfig.appnextEnabled = appnext;
            Application_class.adRotation = 0;
            // Starting the counter at 1 under a limit of 3: the first two calls start the intent
            // at once, the third shows an ad, and the fourth is held back again.
            Application_class.adClickCounter = 1;
            ads(true, true, false);
            for (int ad : new int[] {NONE, NONE, FB, NONE}) {
                showAd(ad);
            }
            Application_class.adClickCounter = 1;
            // The next ad shown is AM, which follows the single FB shown above.
            for (int ad : new int[] {NONE, NONE, AM, NONE}) {
                showWithout(ad);
            }
        }
    }

    void fallback(boolean fb, boolean am, boolean an, Runnable call, int ad, boolean starts) {
        ads(fb, am, an);
        expect(call, ad, starts);
    }

    @Test
    public void startMethodsFallBackThenStartAtOnce() {
        Runnable fbFirst = () -> Application_class.showFacebookThenStart(act, go);
        Runnable amFirst = () -> Application_class.showAdThenStart(act, go);
        Runnable anFirst = () -> Application_class.showAppnextThenStart(act, go);
        // A call that names a network first falls back to the other one of Facebook and AdMob.
        // Appnext is never a fallback, so with only Appnext loaded no ad shows and the intent
        // starts at once.
        fallback(false, true, true, fbFirst, AM, true);
        fallback(false, false, true, fbFirst, NONE, true);
        fallback(true, false, true, amFirst, FB, true);
        fallback(false, false, true, amFirst, NONE, true);
        // Appnext-first with no Appnext ad falls back to Facebook but not to AdMob.
        fallback(true, true, false, anFirst, FB, true);
        fallback(false, true, false, anFirst, NONE, true);
    }

    @Test
    public void showOnlyMethodsFallBackOrShowNothing() {
        Runnable fbFirst = () -> Application_class.showFacebookInterstitial(act);
        Runnable amFirst = () -> Application_class.showAdmobInterstitial(act);
        Runnable anSlot = () -> Application_class.showAdWithoutIntent(act);
        // The same fallbacks as the start methods, but no intent is ever started.
        fallback(false, true, true, fbFirst, AM, false);
        fallback(false, false, true, fbFirst, NONE, false);
        fallback(true, false, true, amFirst, FB, false);
        fallback(false, false, true, amFirst, NONE, false);
        AdConfig.appnextEnabled = "1";
        // Slot 2 is the Appnext slot when Appnext is enabled. It is set again before the next call
        // so that call also lands on slot 2, whatever the first call did to the rotation.
        Application_class.adRotation = 2;
        fallback(true, true, false, anSlot, FB, false);
        Application_class.adRotation = 2;
        fallback(false, true, false, anSlot, NONE, false);
    }
}
