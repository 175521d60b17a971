/*
 * Builds the launch screen in onCreate in a fixed order: ads are set up first, then the pager gets
 * an adapter that creates a fresh HindiFragment or EnglishFragment per position, then the banner
 * is created in code, added to its container and loaded. The menu holds one item, and selecting
 * any item starts a mailto intent whose address, subject and body all come from Config.
 */
package com.caldetec.rashifal2022hindi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * The launcher: the Hindi and English topic lists as two pages, a Facebook banner below them and
 * a menu item that writes a suggestion email.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Must run before any show call, so before the lists can be tapped.
        AdUtils.init(this);

        ViewPager pager = findViewById(R.id.pager);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page's fragment reaches
        // RESUMED. getItem is called only when the fragment manager has no fragment yet for that
        // position, so a page is not rebuilt on every swipe.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                // Must match the two cases below: any position other than 0 is treated as the
                // English page.
                return 2;
            }

            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new HindiFragment() : new EnglishFragment();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "Hindi" : "English";
            }
        });

        // The banner has no place in the layout XML; it exists only once added to banner_container
        // here, and it gets its height from BANNER_HEIGHT_50.
        AdView adView = new AdView(this, AdUtils.FB_BANNER_ID, AdSize.BANNER_HEIGHT_50);
        ((ViewGroup) findViewById(R.id.banner_container)).addView(adView);
        adView.loadAd();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.contact_us);
        // Returning true lets the menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The clicked item is not checked, because the menu built above has only one item.
        // ACTION_SENDTO with a mailto URI limits the chooser to email apps.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + Config.contactUsEmail));
        intent.putExtra(Intent.EXTRA_SUBJECT, Config.emailSubject);
        intent.putExtra(Intent.EXTRA_TEXT, Config.emailBodyText);
        startActivity(intent);
        return true;
    }
}
