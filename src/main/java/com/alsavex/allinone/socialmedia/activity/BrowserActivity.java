/*
 * Shows a home with a four-column grid of favourites read from DatabaseManager and buttons that
 * start AllSiteList for a category or AddFavouriteSite. It also has a WebView that takes the
 * home's place once openUrl is called, either from the "url_opens" extra at start or from a tapped
 * favourite. The "where" and "types" extras, read once in onCreate, decide what Back does for the
 * activity's whole life. The first interstitial is requested here and reaches the shared Singleton
 * only when it loads.
 */
package com.alsavex.allinone.socialmedia.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.alsavex.allinone.socialmedia.Adapter.FavRecyclerAdapter;
import com.alsavex.allinone.socialmedia.Pojo.AllItemsPojo;
import com.alsavex.allinone.socialmedia.R;
import com.alsavex.allinone.socialmedia.database.DatabaseManager;
import com.alsavex.allinone.socialmedia.service.Singleton;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: a home with the saved favourites and a way into each category, and the in-app
 * browser that opens a site passed in "url_opens" or a tapped favourite.
 */
public class BrowserActivity extends AppCompatActivity implements FavRecyclerAdapter.ItemClickListener, View.OnClickListener {
    LinearLayout homeLayout;
    RecyclerView favRecycler;
    WebView webView;
    /**
     * The favourites grid shows this list, and onItemClick indexes it by adapter position, so it
     * must be the list the current adapter was built from.
     */
    List<Object> favourites = new ArrayList<>();
    /**
     * getStringExtra replaces both in onCreate and gives null when the extra is missing;
     * onBackPressed calls equals on the literal, so null is tolerated.
     */
    String where = "";
    String types = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        homeLayout = findViewById(R.id.home_layout);
        favRecycler = findViewById(R.id.fav_recycler);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this WebView rather than in an outside browser.
        webView.setWebViewClient(new WebViewClient());
        findViewById(R.id.btn_social).setOnClickListener(this);
        findViewById(R.id.btn_shopping).setOnClickListener(this);
        findViewById(R.id.btn_food_travel).setOnClickListener(this);
        findViewById(R.id.btn_add_favourite).setOnClickListener(this);
        // The other screens request a new interstitial only once one is cached, so the first one
        // is requested here.
        if (Singleton.getConstant().getInterstitial() == null) {
            requestInterstitial();
        }
        where = getIntent().getStringExtra("where");
        types = getIntent().getStringExtra("types");
        String url = getIntent().getStringExtra("url_opens");
        if (url != null) {
            openUrl(url);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Filled again on every return, so favourites changed in AddFavouriteSite show.
        if (homeLayout.getVisibility() == View.VISIBLE) {
            showFavourites();
        }
    }

    /**
     * Builds the list and a new adapter from scratch on each call, so rows added or deleted
     * elsewhere simply show. Rows come in id order, which is insertion order: sites ticked first
     * and second land at positions 0 and 1.
     */
    public void showFavourites() {
        favourites = new ArrayList<>();
        DatabaseManager db = new DatabaseManager(this);
        Cursor cursor = db.getAllData();
        while (cursor.moveToNext()) {
            favourites.add(new AllItemsPojo(cursor.getString(cursor.getColumnIndexOrThrow("name")),
                    cursor.getString(cursor.getColumnIndexOrThrow("url")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("image"))));
        }
        // Both are closed once every row has been copied into the list, which is all the adapter
        // is given.
        cursor.close();
        db.close();
        FavRecyclerAdapter adapter = new FavRecyclerAdapter(this, favourites);
        favRecycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
        adapter.setClickListener(this);
        favRecycler.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position 0 opens the url of the earliest stored favourite, because the adapter holds
        // this same list.
        openUrl(((AllItemsPojo) favourites.get(position)).getUrl());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_add_favourite) {
            startActivity(new Intent(this, AddFavouriteSite.class));
        } else if (id == R.id.btn_shopping) {
            openSites("Shopping");
        } else if (id == R.id.btn_food_travel) {
            openSites("NewsSports");
        } else {
            openSites("Social");
        }
    }

    public void openSites(String type) {
        Intent intent = new Intent(this, AllSiteList.class);
        intent.putExtra("type_sites", type);
        startActivity(intent);
    }

    public void openUrl(String url) {
        // With the home hidden, onResume and onBackPressed treat the activity as showing a page.
        homeLayout.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // A site opened out of a category goes back to that category; a favourite's page goes
        // back to the home, and the home leaves.
        if ("AllSites".equals(where)) {
            // A new AllSiteList starts for the category and this activity finishes, so Back from
            // such a page never reaches the home.
            openSites(types);
            finish();
        } else if (webView.getVisibility() == View.VISIBLE) {
            webView.setVisibility(View.GONE);
            homeLayout.setVisibility(View.VISIBLE);
            showFavourites();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Requested as AllSiteList does: the ad reaches the Singleton only once it has loaded.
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

            // Only a loaded ad is cached; a failed load leaves the Singleton empty, so the next
            // onCreate asks again.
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
}
