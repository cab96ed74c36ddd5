/*
 * Gives the activity tests one way to start screens in a fresh process, run the main looper, read
 * what the app started, reach list rows and type into a toolbar search. Tests call newProcess
 * first, then start screens. start and search leave the looper idle, so assertions see settled
 * views.
 */
package com.alsavex.allinone.socialmedia.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.allinone.socialmedia.R;
import com.alsavex.allinone.socialmedia.service.Singleton;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Starts the app's screens under Robolectric and works their lists and search as a person would. */
final class Screens {
    private Screens() {
    }

    /** A new process: the host creates Picasso's provider, lists load at once, no ad state yet. */
    static void newProcess() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        // AsyncTask work runs on the calling thread, finishing before execute returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Clears the Singleton's static instance so a test never sees an interstitial, count or
        // first-time flag left by an earlier test.
        ReflectionHelpers.setStaticField(Singleton.class, "constant", null);
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup takes the activity through create, start and resume; the idle afterwards runs what
        // those posted, such as ad loads.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static Intent nextStarted() {
        // Takes the next started intent off the application's queue, so each call sees a new one,
        // and gives null when nothing more has started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static View item(RecyclerView list, int position) {
        // Measuring and laying out at 1080 by 4000 pixels binds the view holders; a position that
        // is not laid out gives null, and the itemView read then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static MenuItem searchItem(Activity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search_bar);
    }

    static void search(MenuItem searchItem, String query) {
        // The action view is expanded before its SearchView takes a query; false sets the text
        // without submitting, and idle lets the screen apply it.
        searchItem.expandActionView();
        ((SearchView) searchItem.getActionView()).setQuery(query, false);
        idle();
    }
}
