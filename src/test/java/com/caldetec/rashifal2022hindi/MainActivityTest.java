/*
 * Builds MainActivity through Robolectric and checks the pager titles, ad and WorkManager
 * readiness after start, and that tapping the first row on the Hindi page and the second row on
 * the English page starts WebViewActivity with that row's Topic. It also checks that the banner is
 * a measured AdView whose placement id was logged, and that the menu item sends the Config email.
 */
package com.caldetec.rashifal2022hindi;

import android.content.Intent;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.work.WorkManager;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() runs create, start, postCreate, resume and visible, so the views are measured and
     * laid out before any test reads them. A new activity is built for every test.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void startShowsBothPagesWithAdsReady() {
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals("Hindi", pager.getAdapter().getPageTitle(0));
        assertEquals("English", pager.getAdapter().getPageTitle(1));
        // App set up the Facebook SDK and WorkManager; MainActivity read the AdMob unit id.
        assertTrue(AdUtils.isFbReady() && AdUtils.isAdmobReady());
        assertNotNull(WorkManager.getInstance(activity));
    }

    @Test
    public void hindiTopicOpensItsPage() {
        assertOpens(0, 0, "मेष राशिफल 2022");
    }

    @Test
    public void englishTopicOpensItsPage() {
        assertOpens(1, 1, "Taurus Horoscope 2022");
    }

    private void assertOpens(int page, int position, String name) {
        // getFragments() is indexed by page number here, so the test relies on the pager having
        // added page 0's fragment before page 1's.
        RecyclerView list = activity.getSupportFragmentManager().getFragments().get(page).requireView().findViewById(R.id.rvTopics);
        // Returns null for a row that has not been laid out, so the position must be one of the
        // rows on screen at start.
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(name, ((TextView) item.findViewById(R.id.item)).getText().toString());

        // performClick runs the row's click listener synchronously. getNextStartedActivity then
        // returns the Intent it started, or null if nothing was started.
        item.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(name, ((Topic) started.getSerializableExtra("topic")).getName());
    }

    @Test
    public void bannerShowsBelowThePages() {
        ViewGroup banner = activity.findViewById(R.id.banner_container);
        // The stub AdView measures to zero height until loadAd has run, so a positive height shows
        // that the banner was loaded.
        assertTrue(banner.getChildAt(0) instanceof AdView && banner.getChildAt(0).getHeight() > 0);
        // Loading the stub banner logs "Audience Network banner loaded: " followed by the
        // placement id, so the message ends with FB_BANNER_ID.
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.endsWith(AdUtils.FB_BANNER_ID)));
    }

    @Test
    public void contactUsWritesTheSuggestionEmail() {
        // RoboMenu is an in-memory Menu, so the menu can be built by calling onCreateOptionsMenu
        // directly, without an action bar.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertEquals("Contact Us", menu.getItem(0).getTitle());

        activity.onOptionsItemSelected(menu.getItem(0));
        Intent email = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:" + Config.contactUsEmail, email.getDataString());
        assertEquals(Config.emailSubject, email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(Config.emailBodyText, email.getStringExtra(Intent.EXTRA_TEXT));
    }
}
