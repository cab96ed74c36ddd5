/*
 * Checks BrowserActivity from both ways in. Launched bare, it shows stored favourites, starts each
 * category and the add screen, opens a tapped favourite, and unwinds Back page first, then home.
 * Started from a category with "url_opens", it loads that url at once and Back returns to that
 * category.
 */
package com.alsavex.allinone.socialmedia.activity;

import static com.alsavex.allinone.socialmedia.activity.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.allinone.socialmedia.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    @Before
    public void setUp() {
        newProcess();
    }

    private static String loaded(BrowserActivity browser) {
        return shadowOf((WebView) browser.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void homeShowsTheStoredFavouritesAndOpensEachScreen() {
        // The controller is kept so that pause and resume can drive onResume, which is what
        // refills the grid after favourites change.
        ActivityController<BrowserActivity> launch = Robolectric.buildActivity(BrowserActivity.class).setup();
        BrowserActivity home = launch.get();
        RecyclerView favourites = home.findViewById(R.id.fav_recycler);
        assertEquals(0, favourites.getAdapter().getItemCount());

        home.findViewById(R.id.btn_add_favourite).performClick();
        assertEquals(AddFavouriteSite.class.getName(), nextStarted().getComponent().getClassName());
        AddFavouriteSite add = start(AddFavouriteSite.class, new Intent());
        // Ticks positions 1 and 8 of the add screen, storing two rows in that order.
        AddFavouriteSiteTest.box(add, 1).performClick();
        AddFavouriteSiteTest.box(add, 8).performClick();
        launch.pause().resume();
        idle();
        // showFavourites set a new adapter on the same RecyclerView, so getAdapter is read again
        // to see the two rows.
        assertEquals(2, favourites.getAdapter().getItemCount());
        assertEquals(4, ((GridLayoutManager) favourites.getLayoutManager()).getSpanCount());
        // Position 1 of the grid is the site ticked second, since rows come back in insertion
        // order.
        assertEquals("Booking.com", ((TextView) item(favourites, 1).findViewById(R.id.txt)).getText().toString());

        int[] buttons = {R.id.btn_social, R.id.btn_shopping, R.id.btn_food_travel};
        String[] types = {"Social", "Shopping", "NewsSports"};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            Intent opened = nextStarted();
            assertEquals(AllSiteList.class.getName(), opened.getComponent().getClassName());
            assertEquals(types[i], opened.getStringExtra("type_sites"));
        }

        item(favourites, 0).performClick();
        // Position 0 is the site ticked first; tapping it loads its url in the WebView and hides
        // the home.
        assertEquals("https://www.instagram.com", loaded(home));
        assertEquals(View.GONE, home.findViewById(R.id.home_layout).getVisibility());
        // Back from a favourite's page is the home again, and Back there leaves
        home.onBackPressed();
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_layout).getVisibility());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void siteOpenedFromACategoryLoadsAndBackReturnsToThatCategory() {
        // With "where" set to "AllSites", Back starts the category named by "types" instead of
        // showing the home.
        BrowserActivity browser = start(BrowserActivity.class, new Intent()
                .putExtra("url_opens", "https://www.ebay.com").putExtra("where", "AllSites").putExtra("types", "Shopping"));
        assertEquals("https://www.ebay.com", loaded(browser));
        browser.onBackPressed();
        Intent back = nextStarted();
        assertEquals(AllSiteList.class.getName(), back.getComponent().getClassName());
        assertEquals("Shopping", back.getStringExtra("type_sites"));
        assertTrue(browser.isFinishing());
    }
}
