package com.alsavex.allinone.socialmedia.Pojo;

/**
 * A site of the Shopping category.
 */
public class ShoppingItemsPojo extends AllItemsPojo {
    /**
     * Adds nothing to AllItemsPojo; only the type marks the category.
     */
    public ShoppingItemsPojo(String text, String url, int img) {
        super(text, url, img);
    }
}
