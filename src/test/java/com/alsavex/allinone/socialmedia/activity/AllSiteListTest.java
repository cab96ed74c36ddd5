/*
 * Runs AllSiteList for each category and checks its title, its four-column grid of four sites with
 * a banner, its search filter and the intent a tap sends to BrowserActivity. One test follows the
 * shared interstitial state from its first load in BrowserActivity through the category's opening
 * and later taps. Back is checked to return to the home.
 */
package com.alsavex.allinone.socialmedia.activity;

import static com.alsavex.allinone.socialmedia.activity.Screens.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.allinone.socialmedia.R;
import com.alsavex.allinone.socialmedia.service.Singleton;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AllSiteListTest {

    @Before
    public void setUp() {
        newProcess();
    }

    private AllSiteList open(String type) {
        return start(AllSiteList.class, new Intent(RuntimeEnvironment.getApplication(), AllSiteList.class)
                .putExtra("type_sites", type));
    }

    private static String text(RecyclerView grid, int position) {
        return ((TextView) item(grid, position).findViewById(R.id.txt)).getText().toString();
    }

    /**
     * Each tap must start BrowserActivity with "where" set to "AllSites", which makes Back there
     * return to the category; the url is returned for the caller to check.
     */
    private static String tap(RecyclerView grid, int position) {
        item(grid, position).performClick();
        Intent opened = nextStarted();
        assertEquals(BrowserActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("AllSites", opened.getStringExtra("where"));
        return opened.getStringExtra("url_opens");
    }

    @Test
    public void categoryShowsItsTitleAndSitesInFourColumnsWithABanner() {
        String[][] categories = {{"Social", "Social Network", "Facebook"},
                {"Shopping", "Shopping Place", "Amazon"}, {"NewsSports", "Foods & Travel", "Booking.com"}};
        for (String[] category : categories) {
            AllSiteList screen = open(category[0]);
            RecyclerView grid = screen.findViewById(R.id.recyclerView);
            assertEquals(category[1], ((TextView) screen.findViewById(R.id.home_title)).getText().toString());
            // Four columns and four sites, so each category fills exactly one row.
            assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
            assertEquals(4, grid.getAdapter().getItemCount());
            assertEquals(category[2], text(grid, 0));
            LinearLayout banner = screen.findViewById(R.id.fb_banner);
            assertTrue(banner.getChildAt(0) instanceof AdView);
            assertEquals(View.VISIBLE, banner.getVisibility());
        }
    }

    @Test
    public void searchFiltersByNameAndCollapseBringsTheCategoryBack() {
        AllSiteList screen = open("Shopping");
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        MenuItem searchItem = searchItem(screen);
        // "BA" matches one Shopping site by part of its name, with case ignored.
        search(searchItem, "BA");
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("eBay", text(grid, 0));
        search(searchItem, "zz");
        assertEquals(0, grid.getAdapter().getItemCount());
        searchItem.collapseActionView();
        idle();
        // Collapsing brings back the category in its own order, not the order of the last results.
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals("Amazon", text(grid, 0));
    }

    @Test
    public void tapOpensTheSiteShownWhereItWasTapped() {
        AllSiteList screen = open("Social");
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        assertEquals("https://www.reddit.com", tap(grid, 3));

        MenuItem searchItem = searchItem(screen);
        search(searchItem, "insta");
        // Position 0 of the results opens the found site, not the category's first site, so a tap
        // reads the list that is on screen.
        assertEquals("https://www.instagram.com", tap(grid, 0));
        // cleared query: every site of the category again
        search(searchItem, "");
        assertEquals("Facebook", text(grid, 0));
        assertEquals("https://twitter.com", tap(grid, 2));
        // collapsed: the whole category again, past the results' count too
        searchItem.collapseActionView();
        idle();
        assertEquals("https://www.facebook.com", tap(grid, 0));
        assertEquals("https://twitter.com", tap(grid, 2));
    }

    @Test
    public void interstitialShowsFirstThenOnceTheCountReachesTheThreshold() {
        // Starting BrowserActivity in a new process caches the first interstitial, because start
        // idles the looper that delivers onAdLoaded.
        start(BrowserActivity.class, new Intent());
        InterstitialAd first = Singleton.getConstant().getInterstitial();
        assertNotNull(first);

        // the first chance is the category's opening
        AllSiteList screen = open("Social");
        // Advances the main looper by 2000 ms so work the screen posted with a delay runs; the
        // first ad is then shown, so it no longer counts as loaded, and a new one has replaced it.
        waitFor(2000);
        assertFalse(first.isAdLoaded());
        InterstitialAd next = Singleton.getConstant().getInterstitial();
        assertNotSame(first, next);

        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        assertEquals("https://www.facebook.com", tap(grid, 0));
        assertEquals("https://www.instagram.com", tap(grid, 1));
        // The two taps open sites at once and leave the cached ad unshown.
        assertTrue(next.isAdLoaded());
        // the count has reached fb_inter_count: the site opens behind the ad
        item(grid, 2).performClick();
        // Nothing starts at the tap itself; the site starts only after the delay below, once the
        // ad has been shown.
        assertNull(nextStarted());
        waitFor(2000);
        assertEquals("https://twitter.com", nextStarted().getStringExtra("url_opens"));
        assertFalse(next.isAdLoaded());
        // Once an ad is shown the shared count starts over at 1, not 0.
        assertEquals(1, Singleton.getConstant().getCount());
    }

    @Test
    public void backReturnsToTheHome() {
        AllSiteList screen = open("Shopping");
        screen.onBackPressed();
        assertEquals(BrowserActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
