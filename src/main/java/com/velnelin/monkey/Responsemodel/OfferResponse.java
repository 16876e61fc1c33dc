package com.velnelin.monkey.Responsemodel;

import java.util.List;

/** Statuses of the home tiles, in tile order; status 1 means claimed. */
public class OfferResponse {
    private int code;
    private List<Offer> data;

    public int getCode() {
        return code;
    }

    public List<Offer> getData() {
        return data;
    }

    public static class Offer {
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
