package com.alsavex.allinone.socialmedia.Pojo;

/**
 * A site of the Foods & Travel category.
 */
public class NewsSportsItemsPojo extends AllItemsPojo {
    /**
     * The key passed for this category is "NewsSports", though its title reads Foods & Travel.
     */
    public NewsSportsItemsPojo(String text, String url, int img) {
        super(text, url, img);
    }
}
