// Stand-in for the auto image slider library (com.smarteist.autoimageslider): the slide adapter.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

/** Supplies the slides of a SliderView. */
public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {
    /** Number of slides. */
    public abstract int getCount();

    /** Makes the holder of one slide's view. */
    public abstract VH onCreateViewHolder(ViewGroup parent);

    /** Fills a holder with the slide at position. */
    public abstract void onBindViewHolder(VH viewHolder, int position);

    /** Holds one slide's view. */
    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
