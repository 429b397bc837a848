/*
 * Checks which ad network fills the native card and the banner card on Splash_Activity, given the
 * ids set in AdConfig. Each expected text is a configured id followed by a field word, so every
 * assertion also shows which id fed which card. With Facebook ids, both cards use the Facebook
 * native layout. With only AdMob ids, the native card uses the AdMob field views and the banner
 * card holds a view of class f_2.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.evmeria.activities.Splash_Activity;
import com.harveystudio.thoptv.livecricketstreaming.livecrickettv.R;

import app.ads.views.AdConfig;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The native ad cards of the installed-apps screen. */
public class NativeAdsTest extends AppTest {

    ViewGroup card(Splash_Activity screen, int id) {
        ViewGroup card = screen.findViewById(id);
        // Every lookup also checks that the card is visible, so a hidden card fails here before
        // its text is read.
        assertEquals(View.VISIBLE, card.getVisibility());
        return card;
    }

    String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void facebookIdsShowFacebookNativeAdAndBanner() {
        AdConfig.facebookNativeId = "fb-n";
        AdConfig.facebookNativeBannerId = "fb-nb";
        Splash_Activity screen = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        idle();

        ViewGroup nativeCard = card(screen, R.id.native_card);
        assertEquals("fb-n advertiser", text(nativeCard, R.id.native_ad_title));
        assertEquals("fb-n body", text(nativeCard, R.id.native_ad_body));
        assertEquals("Install", text(nativeCard, R.id.native_ad_call_to_action));
        assertEquals("fb-nb advertiser", text(card(screen, R.id.banner_card), R.id.native_ad_title));
    }

    @Test
    public void emptyFacebookIdsShowAdMobNativeAdAndBanner() {
        // The Facebook ids are left untouched, so this test depends on them being empty when it
        // starts.
        AdConfig.admobNativeId = "am-n";
        AdConfig.admobBannerId = "am-b";
        Splash_Activity screen = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        idle();

        ViewGroup nativeCard = card(screen, R.id.native_card);
        assertEquals("am-n headline", text(nativeCard, R.id.ad_headline));
        assertEquals("am-n body", text(nativeCard, R.id.ad_body));
        assertEquals("am-n advertiser", text(nativeCard, R.id.ad_advertiser));
        assertEquals("Install", text(nativeCard, R.id.ad_call_to_action));
        // A delta of 0 requires the rating to be exactly 4.5.
        assertEquals(4.5f, ((RatingBar) nativeCard.findViewById(R.id.ad_stars)).getRating(), 0);
        assertNotNull(((ImageView) nativeCard.findViewById(R.id.ad_app_icon)).getDrawable());
        // The banner is checked only by the class of its first child.
        assertEquals(d.g.b.a.a.f_2.class, card(screen, R.id.banner_card).getChildAt(0).getClass());
    }
}
