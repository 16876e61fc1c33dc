/*
 * Row model with a public viewType that screens set and private string fields filled only by
 * deserialisation. Values that look numeric, such as coins, timer and point, are kept as strings.
 */
package com.velnelin.monkey.Responsemodel;

/**
 * One row of the video, article or app-offer lists. viewType 3, 4 and 5 mark ad rows the screens
 * add themselves.
 */
public class OfferItem {
    public int viewType;
    private String id;
    private String title;
    private String coins;
    private String video;
    private String videoId;
    /**
     * Unlike Game's int timer, this timer is a string. A caller must parse it, for example "30" to
     * 30, and handle null or non-numeric text.
     */
    private String timer;
    private String point;
    private String url;
    private String appName;
    private String appCoins;
    private String description;
    private String image;
    private String packageName;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCoins() {
        return coins;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getTimer() {
        return timer;
    }

    public String getPoint() {
        return point;
    }

    public String getUrl() {
        return url;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppCoins() {
        return appCoins;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    /**
     * Returns the same image field as getImage, so the two getters are interchangeable.
     */
    public String getImageUrl() {
        return image;
    }

    public String getPackageName() {
        return packageName;
    }
}
