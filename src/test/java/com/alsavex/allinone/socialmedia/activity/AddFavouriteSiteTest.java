/*
 * Checks that AddFavouriteSite lists 12 sites, that ticking a site's box stores a row under its
 * name and unticking deletes it, and that a restarted screen shows the stored ticks. It also
 * checks that search narrows the list regardless of case, and that collapsing the search brings
 * back the full list with its ticks.
 */
package com.alsavex.allinone.socialmedia.activity;

import static com.alsavex.allinone.socialmedia.activity.Screens.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.database.Cursor;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.allinone.socialmedia.R;
import com.alsavex.allinone.socialmedia.database.DatabaseManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AddFavouriteSiteTest {

    @Before
    public void setUp() {
        newProcess();
    }

    private static boolean lastCursorClosed(RecyclerView list) {
        // Reads the adapter's private "cursor" field by reflection, so the test sees that the
        // screen closed the cursor it filled the list from.
        return ((Cursor) ReflectionHelpers.getField(list.getAdapter(), "cursor")).isClosed();
    }

    static CheckBox box(AddFavouriteSite screen, int position) {
        return item(screen.findViewById(R.id.list_FavRecycler), position).findViewById(R.id.checkbox);
    }

    @Test
    public void checkingStoresTheSiteAndUncheckingRemovesIt() {
        AddFavouriteSite screen = start(AddFavouriteSite.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.list_FavRecycler);
        assertEquals(12, list.getAdapter().getItemCount());
        assertTrue(lastCursorClosed(list));
        box(screen, 5).performClick();
        DatabaseManager db = new DatabaseManager(screen);
        // The row is looked up by the lower-case name the screen stores.
        assertEquals(1, db.getDataUnique("ebay").getCount());

        // A second screen reads the stored rows back, so position 5 comes up ticked and position 4
        // does not.
        screen = start(AddFavouriteSite.class, new Intent());
        assertTrue(box(screen, 5).isChecked());
        assertFalse(box(screen, 4).isChecked());
        box(screen, 5).performClick();
        assertFalse(box(screen, 5).isChecked());
        assertEquals(0, db.getDataUnique("ebay").getCount());
    }

    @Test
    public void searchFiltersByNameAndCollapseRestoresTheList() {
        AddFavouriteSite screen = start(AddFavouriteSite.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.list_FavRecycler);
        MenuItem searchItem = searchItem(screen);
        search(searchItem, "AIR");
        assertEquals(1, list.getAdapter().getItemCount());
        // The upper-case query finds this one site, so matching ignores case.
        assertEquals("Airbnb", ((TextView) item(list, 0).findViewById(R.id.title_text)).getText().toString());
        assertTrue(lastCursorClosed(list));
        // a found site is stored like any other
        box(screen, 0).performClick();
        assertEquals(1, new DatabaseManager(screen).getDataUnique("airbnb").getCount());
        // no match shows none; a cleared query shows every site
        search(searchItem, "zz");
        assertEquals(0, list.getAdapter().getItemCount());
        search(searchItem, "");
        assertEquals(12, list.getAdapter().getItemCount());
        searchItem.collapseActionView();
        idle();
        assertEquals(12, list.getAdapter().getItemCount());
        // The site found at position 0 of the results is at position 10 of the full list, and its
        // tick survives both the filter and the collapse.
        assertTrue(box(screen, 10).isChecked());
    }
}
