/*
 * Feeds slide records to the auto image slider. getCount reports the list size, onCreateViewHolder
 * inflates item_slider, and onBindViewHolder loads each slide's image with Glide from
 * ApiUrls.BASE_URL followed by the slide's image path.
 */
package com.velnelin.monkey.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.SliderViewAdapter;
import com.velnelin.monkey.R;
import com.velnelin.monkey.Responsemodel.SliderResponse;
import com.velnelin.monkey.restApi.ApiUrls;

import java.util.List;

/** The home slider's banner images. */
public final class SliderAdapter extends SliderViewAdapter<SliderAdapter.SlideHolder> {
    public final List<SliderResponse.Slide> slides;

    public SliderAdapter(List<SliderResponse.Slide> slides) {
        this.slides = slides;
    }

    public static final class SlideHolder extends SliderViewAdapter.ViewHolder {
        public final ImageView image;

        public SlideHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }

    @Override
    public int getCount() {
        return slides.size();
    }

    @Override
    public SlideHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the slider adds the view itself.
        return new SlideHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slider, parent, false));
    }

    @Override
    public void onBindViewHolder(SlideHolder holder, int position) {
        // Glide is bound to the row view's context, so the load follows that context's lifecycle.
        // BASE_URL must be set before a slide binds; if it is null, string concatenation puts the
        // text "null" in front of the path.
        Glide.with(holder.itemView.getContext()).load(ApiUrls.BASE_URL + slides.get(position).getImage()).into(holder.image);
    }
}
