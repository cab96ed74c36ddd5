package com.alsavex.allinone.socialmedia.Pojo;

/**
 * A site of the Social category.
 */
public class SocialItemsPojo extends AllItemsPojo {
    /**
     * Adds nothing to AllItemsPojo; only the type marks the category.
     */
    public SocialItemsPojo(String text, String url, int img) {
        super(text, url, img);
    }
}
