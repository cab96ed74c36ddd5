package com.alsavex.allinone.socialmedia.Pojo;

/**
 * A site found by a search.
 */
public class SearchedPojo extends AllItemsPojo {
    /**
     * Adds nothing to AllItemsPojo; only the type differs.
     */
    public SearchedPojo(String text, String url, int img) {
        super(text, url, img);
    }
}
