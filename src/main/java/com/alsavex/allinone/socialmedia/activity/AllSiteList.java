/*
 * Shows one category of websites (food and travel, shopping or social) as a four-column grid, lets
 * the user filter it from the toolbar search, and opens a tapped site in BrowserActivity. onCreate
 * reads the category from the launching intent and starts FetchBackground, which builds all three
 * item lists from parallel resource arrays; onPostExecute then binds the chosen list. Each change
 * of search text rebuilds filteredList with SearchedPojo matches, and goBrowser reads a tap
 * position from that list while it has entries, otherwise from the category list. Screen start and
 * each tap pass through an interstitial-ad gate whose first-time flag, counter and cached ad live
 * in Singleton, and requestInterstitial refills that cached ad.
 */
package com.alsavex.allinone.socialmedia.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.alsavex.allinone.socialmedia.Adapter.RecyclerAdapterAll;
import com.alsavex.allinone.socialmedia.Pojo.NewsSportsItemsPojo;
import com.alsavex.allinone.socialmedia.Pojo.SearchedPojo;
import com.alsavex.allinone.socialmedia.Pojo.ShoppingItemsPojo;
import com.alsavex.allinone.socialmedia.Pojo.SocialItemsPojo;
import com.alsavex.allinone.socialmedia.R;
import com.alsavex.allinone.socialmedia.service.Singleton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Acts as its own adapter click listener and search-text listener. The three item lists are filled
 * by FetchBackground off the main thread; everything else here is read and written on the main
 * thread, including the delayed ad runnables.
 */
public class AllSiteList extends AppCompatActivity implements RecyclerAdapterAll.ItemClickListener, SearchView.OnQueryTextListener, MenuItem.OnActionExpandListener{
    ProgressDialog dialog;
    TextView homeTitleTxt;
    RecyclerView recyclerView;
    RecyclerAdapterAll recyclerAdapterAll;
    /**
     * Category key from the "type_sites" extra. Later code calls types.equals on it directly, so
     * the launching intent is expected to supply it. "NewsSports" and "Shopping" select those
     * lists, and any other value shows the social list.
     */
    String types = "";
    /**
     * Drawable resource ids, matched by index to the title and URL resource arrays of the same
     * category.
     */
    ArrayList<Integer> social_image, shopping_image, newsSports_image;
    /**
     * Each list is filled once by FetchBackground with SocialItemsPojo, ShoppingItemsPojo or
     * NewsSportsItemsPojo items respectively, and readers cast elements back to that type.
     */
    List<Object> social_item_list = new ArrayList<>(), shopping_item_list = new ArrayList<>(), newsSports_item_list = new ArrayList<>();
    Toolbar toolbar;
    String homeTitle = "";
    /**
     * Null while the full category list is bound. onQueryTextChange replaces it with the current
     * matches, and collapsing the search view resets it to null; goBrowser checks it to decide
     * which list a position refers to.
     */
    List<Object> filteredList;
    String checkSearch = "";
    String back_checking = "";
    AdView adView;
    LinearLayout fb_container;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_site_list);
        homeTitleTxt = findViewById(R.id.home_title);
        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.recyclerView);
        fb_container = findViewById(R.id.fb_banner);
        // The dialog takes the platform's device-default dark theme. It cannot be cancelled, so it
        // is dismissed only by the delayed ad runnables.
        dialog = new ProgressDialog(this, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setTitle("Showing Ads");
        dialog.setMessage("Please wait ad is Loading");
        fb_container.removeAllViews();
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // types must be set before FetchBackground finishes, because onPostExecute uses it to pick
        // the list.
        types = getIntent().getStringExtra("type_sites");
        back_checking = getIntent().getStringExtra("back_check");
        // Runs the same ad gate as a tap but without navigation, so opening this screen can itself
        // show an interstitial and change the shared Singleton state.
        showStartInter();
        // THREAD_POOL_EXECUTOR runs the resource parsing in parallel instead of queuing it behind
        // other AsyncTasks on the serial default executor. The grid stays empty until
        // onPostExecute binds a list.
        new FetchBackground().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        loadBannerAd();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Builds a fresh 50dp banner on each call and makes it the container's only child. A loaded
     * banner is handed to Singleton; a failed one collapses the container with GONE so it takes no
     * layout space.
     */
    public void loadBannerAd(){
        fb_container.setVisibility(View.VISIBLE);
        adView = new AdView(this, getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
        fb_container.removeAllViews();
        fb_container.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("myad","onError: "+adError.getErrorMessage());
                fb_container.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("myad","loaded ");
                Singleton.getConstant().addAdViewAllSite(adView);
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

    @Override
    protected void onDestroy() {
        // adView stays null only if loadBannerAd never ran. Destroying it releases the banner
        // before the activity is torn down.
        if(adView!=null){
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * doInBackground only reads resources and fills the three lists. All view work waits for
     * onPostExecute, which runs on the main thread.
     */
    public class FetchBackground extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String s) {
            // Binding here rather than in onCreate ensures the lists are complete before the
            // adapter reads them.
            getAndSetDataInRecycler();
            super.onPostExecute(s);
        }
        @Override
        protected String doInBackground(String... strings) {
            // The title array drives each loop: entry i pairs title i with URL i and image i. The
            // URL and image arrays therefore need at least as many entries as the title array, or
            // get(counter) throws. For example, three titles need indices 0, 1 and 2 in both other
            // arrays.
            String[] socialsite_title = getResources().getStringArray(R.array.social_name);
            List<String> socialsite_url = Arrays.asList(getResources().getStringArray(R.array.social_url));
            TypedArray typedArray1 = getResources().obtainTypedArray(R.array.social_image);
            social_image = new ArrayList<Integer>();
            for (int i = 0; i < typedArray1.length(); i++) {
                // An entry that is not a resource reference yields 0 through the default argument.
                social_image.add(typedArray1.getResourceId(i, 0));
            }
            // recycle hands the TypedArray back to the resource system, so it must not be read
            // after this line.
            typedArray1.recycle();
            int counter = 0;
            for (String siteTitle : socialsite_title) {
                social_item_list.add(new SocialItemsPojo(siteTitle, socialsite_url.get(counter), social_image.get(counter)));
                counter++;
            }

            List<String> shoppingsite_title = Arrays.asList(getResources().getStringArray(R.array.shopping_name));
            List<String> shoppingsite_url = Arrays.asList(getResources().getStringArray(R.array.shopping_url));
            TypedArray typedArray2 = getResources().obtainTypedArray(R.array.shopping_image);
            shopping_image = new ArrayList<Integer>();
            for (int i = 0; i < typedArray2.length(); i++) {
                shopping_image.add(typedArray2.getResourceId(i, 0));
            }
            typedArray2.recycle();
            int counter1 = 0;
            for (String siteTitle : shoppingsite_title) {
                shopping_item_list.add(new ShoppingItemsPojo(siteTitle, shoppingsite_url.get(counter1), shopping_image.get(counter1)));
                counter1++;
            }
            // The NewsSports category draws its data from the food_travel arrays.
            List<String> newsSite_title = Arrays.asList(getResources().getStringArray(R.array.food_travel_title));
            List<String> newsSite_url = Arrays.asList(getResources().getStringArray(R.array.food_travel_url));
            TypedArray typedArray3 = getResources().obtainTypedArray(R.array.food_travel_image);
            newsSports_image = new ArrayList<Integer>();
            for (int i = 0; i < typedArray3.length(); i++) {
                newsSports_image.add(typedArray3.getResourceId(i, 0));
            }
            typedArray3.recycle();
            int counter2 = 0;
            for (String siteTitle : newsSite_title) {
                newsSports_item_list.add(new NewsSportsItemsPojo(siteTitle, newsSite_url.get(counter2), newsSports_image.get(counter2)));
                counter2++;
            }
            return null;
        }
    }

    /**
     * Creates a new adapter and a 4-column GridLayoutManager on every call, replacing any search
     * adapter. The "none" mode argument marks a plain category listing, in contrast to the
     * "Searched" mode used for results.
     */
    public void getAndSetDataInRecycler () {
        if (types.equals("NewsSports")){
            homeTitleTxt.setText("Foods & Travel");
            recyclerAdapterAll = new RecyclerAdapterAll (getApplicationContext(), newsSports_item_list, "NewsSports","none");
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 4);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerAdapterAll.setClickListener(this);
            recyclerView.setAdapter(recyclerAdapterAll);
        } else if (types.equals("Shopping")){
            homeTitleTxt.setText("Shopping Place");
            recyclerAdapterAll = new RecyclerAdapterAll (getApplicationContext(), shopping_item_list, "Shopping","none");
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 4);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerAdapterAll.setClickListener(this);
            recyclerView.setAdapter(recyclerAdapterAll);
        } else {
            homeTitleTxt.setText("Social Network");
            recyclerAdapterAll = new RecyclerAdapterAll (getApplicationContext(), social_item_list, "Social","none");
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 4);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerAdapterAll.setClickListener(this);
            recyclerView.setAdapter(recyclerAdapterAll);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The search item's action view must be the appcompat SearchView, as the cast below
        // assumes.
        getMenuInflater().inflate(R.menu.home_frag,menu);
        final MenuItem searchItem = menu.findItem(R.id.search_bar);
        // Collapsing the search view rebinds the full category list, undoing any filtered adapter,
        // and taps read the category list again.
        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                filteredList = null;
                getAndSetDataInRecycler();
                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }
        });
        // The same category mapping as getAndSetDataInRecycler sets the search hint text.
        if(types.equals("NewsSports")){
            homeTitle = "Foods & Travel";
        } else  if(types.equals("Shopping")){
            homeTitle = "Shopping Place";
        } else{
            homeTitle = "Social Network";
        }
        SearchView searchView = (SearchView) searchItem.getActionView();
        // search_plate is the SearchView's internal container for the query field, so the gradient
        // replaces its background.
        searchView.findViewById(R.id.search_plate).setBackgroundResource(R.drawable.search_gradient);
        searchView.setQueryHint("Search " + homeTitle );
        searchView.setOnQueryTextListener(this);
        // The search view starts collapsed to its icon.
        searchView.setIconified(true);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        String newText2 = newText.toLowerCase();
        // A new list is made on each change, so results never build up across keystrokes. From
        // here on goBrowser reads positions from this list whenever it has entries.
        filteredList = new ArrayList<>();
        checkSearch = "yes";
        // An empty adapter is bound first, so a query with no matches clears the grid.
        recyclerView.setAdapter(new RecyclerAdapterAll(getApplicationContext(), filteredList, types, "Searched"));

        if (types.equals("NewsSports")) {
            int i = 0;
            while (i < newsSports_item_list.size()) {
                NewsSportsItemsPojo newsSportsItemsPojo = (NewsSportsItemsPojo) newsSports_item_list.get(i);
                String title = newsSportsItemsPojo.getText().toLowerCase();
                String url = newsSportsItemsPojo.getUrl();
                int img = newsSportsItemsPojo.getImg();
                // An empty query matches every site. Matching is a case-insensitive substring test
                // on the title only, not the URL.
                if(title.contains(newText2) && newText2 != null){
                    // A search result carries the site's own title and URL.
                    filteredList.add(new SearchedPojo(newsSportsItemsPojo.getText(), url, img));
                    // The adapter is rebuilt after each match, so the final adapter holds every
                    // match for this query. If nothing matches, the empty adapter set above stays.
                    RecyclerAdapterAll recyclerAdapterAll = new RecyclerAdapterAll (getApplicationContext(), filteredList, types, "Searched");
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 4);
                    recyclerView.setLayoutManager(gridLayoutManager);
                    recyclerAdapterAll.setClickListener(this);
                    recyclerView.setAdapter(recyclerAdapterAll);
                    recyclerAdapterAll.notifyDataSetChanged();
                }
                i++;
            }
        } else if(types.equals("Shopping")){
            int i = 0;
            while (i < shopping_item_list.size()) {
                ShoppingItemsPojo shoppingItemsPojo = (ShoppingItemsPojo) shopping_item_list.get(i);
                String title = shoppingItemsPojo.getText().toLowerCase();
                String url = shoppingItemsPojo.getUrl();
                int img = shoppingItemsPojo.getImg();
                if(title.contains(newText2) && newText2 != null) {
                    filteredList.add(new SearchedPojo(shoppingItemsPojo.getText(), url, img));
                    RecyclerAdapterAll recyclerAdapterAll = new RecyclerAdapterAll(getApplicationContext(), filteredList, types, "Searched");
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 4);
                    recyclerView.setLayoutManager(gridLayoutManager);
                    recyclerAdapterAll.setClickListener(this);
                    recyclerView.setAdapter(recyclerAdapterAll);
                    recyclerAdapterAll.notifyDataSetChanged();
                }
                i++;
            }
        } else if(types.equals("Social")){
            int i = 0;
            while (i < social_item_list.size()) {
                SocialItemsPojo socialItemsPojo = (SocialItemsPojo) social_item_list.get(i);
                String title = socialItemsPojo.getText().toLowerCase();
                String url = socialItemsPojo.getUrl();
                int img = socialItemsPojo.getImg();
                if(title.contains(newText2) && newText2 != null) {
                    filteredList.add(new SearchedPojo(socialItemsPojo.getText(), url, img));
                    RecyclerAdapterAll recyclerAdapterAll = new RecyclerAdapterAll(getApplicationContext(), filteredList, types, "Searched");
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 4);
                    recyclerView.setLayoutManager(gridLayoutManager);
                    recyclerAdapterAll.setClickListener(this);
                    recyclerView.setAdapter(recyclerAdapterAll);
                    recyclerAdapterAll.notifyDataSetChanged();
                }
                i++;
            }
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), BrowserActivity.class));
        finish();
    }

    @Override
    protected void onResume(){
        super.onResume();
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onItemClick(View view, int position) {

        showInterstitial(position);


    }

    /**
     * Decides whether a tap shows an interstitial before opening the site. On the first-time gate
     * the cached ad is shown if it is loaded and not invalidated. After that it is shown only once
     * Singleton's count reaches the fb_inter_count resource; for example, a resource of 3 and
     * getCount() returning 3 pass the >= test. When no ad is shown, goBrowser runs immediately.
     */
    public void showInterstitial(final int position){
        try {
            String countIt = getString(R.string.fb_inter_count);
            // A non-numeric resource throws NumberFormatException, which the outer catch handles,
            // so the tap opens the site with no ad.
            int count = Integer.parseInt(countIt);
            InterstitialAd interstitial = Singleton.getConstant().getInterstitial();
            if(Singleton.getConstant().isFirstTime()){
                Log.e("check","first time");
                if(interstitial != null){
                    try{
                        if(interstitial.isAdLoaded() && !interstitial.isAdInvalidated()){
                            // The dialog and the 2000 ms delay form a pause before the ad.
                            // Handler() binds to the looper of the calling thread, which is the
                            // main thread here because taps arrive on the UI thread.
                            dialog.show();
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    // The site intent is started first in the same runnable. The
                                    // ad is shown next, and the first-time flag is cleared so that
                                    // later taps use the counter rule.
                                    goBrowser(position);
                                    interstitial.show();
                                    Singleton.getConstant().addCount(1);
                                    Singleton.getConstant().setFirstTime(false);
                                }
                            }, 2000);
                        } else {
                            goBrowser(position);
                        }
                    } catch (Exception e){
                        goBrowser(position);
                        e.printStackTrace();
                    }
                    // A replacement ad is requested immediately, even while the posted runnable
                    // still holds the current one. The new ad reaches Singleton only when it
                    // finishes loading.
                    requestInterstitial();
                } else {
                    goBrowser(position);
                }
            } else {
                if(Singleton.getConstant().getCount() >= count){
                    if(interstitial != null && interstitial.isAdLoaded() ){
                        dialog.show();
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                goBrowser(position);
                                interstitial.show();
                                Singleton.getConstant().addCount(1);
                                // Each ad shown by the counter rule requests the next ad from
                                // inside the runnable.
                                requestInterstitial();
                            }
                        }, 2000);
                    } else {
                        goBrowser(position);
                    }
                } else {
                    // Below the threshold, the current count plus one is passed to addCount and
                    // the site opens without delay.
                    int currentCount = Singleton.getConstant().getCount();
                    Singleton.getConstant().addCount(currentCount+1);
                    goBrowser(position);
                }
            }
        } catch (Exception e){
            goBrowser(position);
            e.printStackTrace();
        }
    }

    /**
     * Applies the same gate as showInterstitial but has no site to open, and is called from
     * onCreate. A parse failure or an ad exception simply skips the ad.
     */
    public void showStartInter(){
        // The ad read here is the one shown after the delay, even if the Singleton's ad changes
        // during the 2000 ms.
        InterstitialAd interstitial = Singleton.getConstant().getInterstitial();
        try {
            String countIt = getString(R.string.fb_inter_count);
            int count = Integer.parseInt(countIt);
            if(Singleton.getConstant().isFirstTime()){
                Log.e("check","first time");
                if(interstitial != null){
                    try{
                        if(interstitial.isAdLoaded() && !interstitial.isAdInvalidated()){
                            dialog.show();
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    interstitial.show();
                                    Singleton.getConstant().addCount(1);
                                    Singleton.getConstant().setFirstTime(false);
                                }
                            }, 2000);
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                    requestInterstitial();
                }
            } else {
                if(Singleton.getConstant().getCount() >= count){
                    if(interstitial != null && interstitial.isAdLoaded() ){
                        dialog.show();
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                interstitial.show();
                                Singleton.getConstant().addCount(1);
                                requestInterstitial();
                            }
                        }, 2000);
                    }
                } else {
                    int currentCount = Singleton.getConstant().getCount();
                    Singleton.getConstant().addCount(currentCount+1);
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Creates a new ad with the application context rather than this activity's context. It is
     * published to Singleton only from onAdLoaded; the error callback stores nothing, so Singleton
     * is not updated when loading fails.
     */
    private void requestInterstitial() {
        final InterstitialAd interstitialAd = new InterstitialAd(getApplicationContext(), getString(R.string.fb_interstitial_id));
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

    /**
     * Every branch passes the same three extras: the URL under "url_opens", "AllSites" under
     * "where" and the category under "types".
     */
    public void goBrowser(int position){
        Intent intent = new Intent(getApplicationContext(), BrowserActivity.class);
        // While search results are shown, the position is read against the filtered list rather
        // than the category list.
        if(filteredList != null && filteredList.size() > 0){
            SearchedPojo searchedPojo = (SearchedPojo) filteredList.get(position);
            String urlName = searchedPojo.getUrl();
            intent.putExtra("url_opens", urlName);
            intent.putExtra("where", "AllSites");
            intent.putExtra("types", types);
            startActivity(intent);
        } else {
            // Positions index straight into the category list, because the grid adapter was built
            // from that list in the same order.
            if (types.equals("NewsSports")) {
                NewsSportsItemsPojo newsSportsItemsPojo = (NewsSportsItemsPojo) newsSports_item_list.get(position);
                String url = newsSportsItemsPojo.getUrl();
                intent.putExtra("url_opens", url);
                intent.putExtra("where", "AllSites");
                intent.putExtra("types", types);
                startActivity(intent);
            } else if (types.equals("Shopping")) {
                ShoppingItemsPojo shoppingItemsPojo = (ShoppingItemsPojo) shopping_item_list.get(position);
                String url = shoppingItemsPojo.getUrl();
                intent.putExtra("url_opens", url);
                intent.putExtra("where", "AllSites");
                intent.putExtra("types", types);
                startActivity(intent);
            } else if (types.equals("Social")) {
                SocialItemsPojo socialItemsPojo = (SocialItemsPojo) social_item_list.get(position);
                String url = socialItemsPojo.getUrl();
                intent.putExtra("url_opens", url);
                intent.putExtra("where", "AllSites");
                intent.putExtra("types", types);
                startActivity(intent);
            }
        }
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        return true;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        return true;
    }
}
