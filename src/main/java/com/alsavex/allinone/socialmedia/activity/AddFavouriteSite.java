/*
 * Shows a searchable list of sites to pick as favourites, alongside a banner ad and a count-gated
 * interstitial. onCreate builds the wait dialog, runs the interstitial logic, then starts
 * FetchData. FetchData builds AllItemsPojo entries off the main thread from three resource arrays
 * paired by position, and puts them in the RecyclerView. Typing in the toolbar search filters
 * those entries by a case-insensitive name match into SearchedPojo rows, and collapsing the search
 * runs FetchData again to restore the full list. The interstitial ad and a display count are
 * shared through Singleton, and requestInterstitial hands each newly loaded ad back to it.
 */
package com.alsavex.allinone.socialmedia.activity;

import android.app.ProgressDialog;
import android.content.res.TypedArray;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.alsavex.allinone.socialmedia.Adapter.AddFavSiteAdapter;
import com.alsavex.allinone.socialmedia.Pojo.AllItemsPojo;
import com.alsavex.allinone.socialmedia.Pojo.SearchedPojo;
import com.alsavex.allinone.socialmedia.R;
import com.alsavex.allinone.socialmedia.service.Singleton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddFavouriteSite extends AppCompatActivity implements
        SearchView.OnQueryTextListener, MenuItem.OnActionExpandListener {

    Toolbar toolbar;
    RecyclerView recyclerList_Fav;
    /**
     * Full site list of AllItemsPojo objects. Each FetchData run replaces it as a whole, and
     * onQueryTextChange reads it.
     */
    List<Object> allSites;
    /**
     * Raw name and url arrays read from resources in doInBackground; text and url below are list
     * copies of them.
     */
    String[] fetch_text, fetch_url;
    ArrayList<String> text, url;
    /**
     * Drawable resource ids from all_image, in the same order as the names.
     */
    ArrayList<Integer> image;
    LinearLayout fb_container;
    AdView adView;
    /**
     * Modal wait dialog shown for the two-second pause before an interstitial appears.
     */
    ProgressDialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_favourite_site);

        dialog = new ProgressDialog(this, R.style.StyledDialog);
        dialog.setProgressStyle(4);
        dialog.setIndeterminate(true);
        dialog.setTitle("Showing Ad");
        dialog.setMessage("Please wait ad is loading...");
        // Not cancelable, so the user cannot dismiss the dialog during the delay before the ad.
        dialog.setCancelable(false);
        toolbar = findViewById(R.id.toolbar);

        // loadInterstitial may show the dialog, so it runs only after the dialog is built above.
        loadInterstitial();

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The RecyclerView must be found before FetchData starts, because onPostExecute sets its
        // adapter.
        recyclerList_Fav = findViewById(R.id.list_FavRecycler);
        new FetchData().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        loadBannerAd();
    }

    public void loadBannerAd() {
        //------------------------------------------------Banner Ad---------------------------------------------------------
        fb_container = findViewById(R.id.fb_banner);
        fb_container.setVisibility(View.VISIBLE);
        // A 50dp-high banner whose placement id comes from the fb_banner_id string resource.
        adView = new AdView(getApplicationContext(), getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
        fb_container.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("myad", "onError: " + adError.getErrorMessage());
                // On a load failure the container is hidden, so the banner leaves no empty strip.
                fb_container.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("myad", "loaded: ");
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        adView.loadAd();
    }

    private void loadInterstitial() {

        try {
            final InterstitialAd interstitialAd = Singleton.getConstant().getInterstitial();
            // The show threshold comes from a string resource. If it is not an integer, parseInt
            // throws, the outer catch swallows the error, and no ad logic runs.
            final int interCount = Integer.parseInt(getString(R.string.fb_inter_count));

            // Two paths: on the first-time path an ad can show as soon as it is ready; otherwise
            // it shows only when the stored count has reached interCount.
            if (Singleton.getConstant().isFirstTime()) {

                Log.e("check", "first time");

                if (interstitialAd != null) {


                    try {

                        // The first-time path also rejects an invalidated ad; the later path below
                        // checks only isAdLoaded.
                        if (interstitialAd.isAdLoaded() &&
                                !interstitialAd.isAdInvalidated()) {
                            dialog.show();
                            // The Handler is created on the main thread in onCreate, so the
                            // runnable runs there 2000 ms later, after the dialog has been
                            // visible.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (dialog.isShowing())
                                        dialog.dismiss();
                                    interstitialAd.show();
                                    Singleton.getConstant().addCount(1);
                                    // The first-time flag is cleared only when an ad is actually
                                    // shown. If no ad was ready, the next call takes this path
                                    // again.
                                    Singleton.getConstant().setFirstTime(false);
                                }
                            }, 2000);
                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                    // A new ad is requested straight away, without waiting for the delayed show
                    // above.
                    requestInterstitial();
                }

            } else {

                final int count = Singleton.getConstant().getCount();
                // For example, with interCount 3 and a stored count of 3 the ad is shown; with a
                // count of 1 the else branch only raises the count.
                if (count >= interCount) {

                    if (interstitialAd != null) {

                        if (interstitialAd.isAdLoaded()) {
                            dialog.show();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    if (dialog.isShowing())
                                        dialog.dismiss();
                                    interstitialAd.show();
                                    Singleton.getConstant().addCount(1);
                                    requestInterstitial();
                                }
                            }, 2000);

                        }
                    }


                } else {

                    int existingCount = Singleton.getConstant().getCount();
                    // addCount stores the number it is given, so the count steps up by one.
                    Singleton.getConstant().addCount(existingCount + 1);
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void requestInterstitial() {

        // A fresh interstitial is created with the fb_interstitial_id placement and the
        // application context.
        final InterstitialAd interstitialAd = new InterstitialAd(getApplicationContext(), getString(R.string.fb_interstitial_id));
        // loadAd is called before the listener is attached, so onAdLoaded only fires if loading
        // finishes after setAdListener.
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The only listener callback with an effect: once loaded, the ad goes to
                // Singleton, where loadInterstitial reads it through getInterstitial.
                Singleton.getConstant().addInterstitialFB(interstitialAd);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        // The banner exists only if loadBannerAd ran, so it is destroyed only when it is non-null.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.home_frag, menu);

        MenuItem searchItem = menu.findItem(R.id.search_bar);
        MenuItemCompat.setOnActionExpandListener(searchItem,
                new MenuItemCompat.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {

                        // Collapsing the search reloads the full list, replacing whatever filtered
                        // adapter is showing.
                        new FetchData().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        return true;
                    }

                    @Override
                    public boolean onMenuItemActionExpand(MenuItem item) {
                        return true;
                    }
                });


        SearchView searchView = (SearchView) searchItem.getActionView();
        // The search field's background plate is looked up by id and given the gradient strip.
        View searchPlate = searchView.findViewById(R.id.search_plate);
        searchPlate.setBackgroundResource(R.drawable.gradient_strip);

        searchView.setQueryHint("Search here..");
        searchView.setOnQueryTextListener(this);
        // Expands the search field at once instead of leaving it as an icon.
        searchView.setIconified(false);

        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {

        // Submit does nothing extra, since filtering already happens on every text change.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        // The query is lowercased to match against lowercased names, making the search
        // case-insensitive.
        String s = newText.toLowerCase();
        List<Object> filterPojo = new ArrayList<>();
        // Each query first shows an empty result list, which the matches below replace.
        recyclerList_Fav.setAdapter(new AddFavSiteAdapter(filterPojo, getApplicationContext(), "Search"));
        // allSites is null until the first FetchData has loaded, so typing before then throws here.
        for (int i = 0; i < allSites.size(); i++) {

            AllItemsPojo pojo = (AllItemsPojo) allSites.get(i);
            String name = pojo.getText().toLowerCase();
            String url = pojo.getUrl();
            int img = pojo.getImg();
            // An empty query matches every site, so clearing the text shows the whole list again.
            if (name.contains(s) && s != null) {

                filterPojo.add(new SearchedPojo(pojo.getText(), url, img));

                // Every match rebuilds and resets the adapter over the growing list, so the last
                // match leaves all matches shown. For example, with sites Facebook, Flickr and
                // Twitter, the query "f" sets the adapter twice, and the final adapter holds two
                // rows. With no match, the empty adapter set above stays.
                AddFavSiteAdapter adapter = new AddFavSiteAdapter(filterPojo, getApplicationContext(), "Search");
                recyclerList_Fav.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                recyclerList_Fav.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

        }

        return true;
    }

    /**
     * These activity-level expand and collapse callbacks only let the action proceed; the search
     * item gets its own listener in onCreateOptionsMenu.
     */
    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        return true;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        return true;
    }

    /**
     * Loads the site list on the thread-pool executor and shows it on the main thread. It is
     * started from onCreate and whenever the search collapses.
     */
    public class FetchData extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // Runs on the main thread after doInBackground has assigned allSites. The empty mode
            // string marks the full list, unlike the "Search" mode used for filtered rows.
            AddFavSiteAdapter adapter = new AddFavSiteAdapter(allSites, getApplicationContext(), "");
            recyclerList_Fav.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            recyclerList_Fav.setAdapter(adapter);
        }

        @Override
        protected String doInBackground(String... strings) {

            // A new list on each run, so an adapter made from an earlier allSites keeps its own
            // list.
            List<Object> loaded = new ArrayList<>();
            try {
                // The list is built apart and takes allSites' place only once filled, so a search
                // typed while this runs reads the earlier list.

                //Fetch text from xml
                fetch_text = getResources().getStringArray(R.array.all_name);
                List<String> textList = Arrays.asList(fetch_text);
                text = new ArrayList<>(textList);


                //Fetch link from xml
                fetch_url = getResources().getStringArray(R.array.all_url);
                List<String> urlList = Arrays.asList(fetch_url);
                url = new ArrayList<>(urlList);


                //Fetch image from xml
                TypedArray typedArrayImg = getResources().obtainTypedArray(R.array.all_image);
                image = new ArrayList<>();
                for (int i = 0; i < typedArrayImg.length(); i++) {
                    image.add(typedArrayImg.getResourceId(i, 0));
                }
                // The TypedArray is recycled once the ids are copied, because it must not be used
                // after that.
                typedArrayImg.recycle();

                int i = 0;
                // The three arrays are paired by position; if all_url or all_image is shorter than
                // all_name, get(i) throws and allSites takes only the entries built so far.
                for (String sites : fetch_text) {

                    loaded.add(new AllItemsPojo(sites, url.get(i), image.get(i)));
                    i++;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Assigned even when an exception was caught, so allSites always becomes a non-null
            // list after the first run, though possibly a partial or empty one.
            allSites = loaded;

            return null;
        }
    }
}
