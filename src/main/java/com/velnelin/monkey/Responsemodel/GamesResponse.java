/*
 * Games list model whose data is null, not empty, when the reply has no list, so check data as
 * well as status.
 */
package com.velnelin.monkey.Responsemodel;

import java.util.List;

/** The games list: status is 0 when there are none. */
public class GamesResponse {
    private int status;
    private List<Game> data;

    public int getStatus() {
        return status;
    }

    public List<Game> getData() {
        return data;
    }

    public static class Game {
        private String id;
        private String title;
        private String image;
        private String url;
        /**
         * timer is an int while coins is a string, so coins must be parsed before any arithmetic.
         */
        private int timer;
        private String coins;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }

        public int getTimer() {
            return timer;
        }

        public String getCoins() {
            return coins;
        }
    }
}
