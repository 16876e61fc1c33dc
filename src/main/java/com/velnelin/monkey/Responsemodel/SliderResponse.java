/*
 * Slider model: a list of slides, each with an image and a url; data is null, not empty, when the
 * reply lacks it.
 */
package com.velnelin.monkey.Responsemodel;

import java.util.List;

/** The home slider's banners. */
public class SliderResponse {
    private List<Slide> data;

    public List<Slide> getData() {
        return data;
    }

    public static class Slide {
        private String image;
        private String url;

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }
    }
}
