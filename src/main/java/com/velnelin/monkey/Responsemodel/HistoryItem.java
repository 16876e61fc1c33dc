package com.velnelin.monkey.Responsemodel;

/** One coin or reward history entry; viewType 1, 2 and 3 mark ad rows the screens add. */
public class HistoryItem {
    public int viewType;
    private String title;
    private String coins;
    private String date;

    public String getTitle() {
        return title;
    }

    public String getCoins() {
        return coins;
    }

    public String getDate() {
        return date;
    }
}
