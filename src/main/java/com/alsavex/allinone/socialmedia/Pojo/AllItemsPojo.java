package com.alsavex.allinone.socialmedia.Pojo;

/**
 * One site: its name, its URL and the drawable id of its icon.
 */
public class AllItemsPojo {
    /**
     * No field is checked; null text or url are kept as passed.
     */
    private final String text;
    private final String url;
    private final int img;

    public AllItemsPojo(String text, String url, int img) {
        this.text = text;
        this.url = url;
        this.img = img;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public int getImg() {
        return img;
    }
}
