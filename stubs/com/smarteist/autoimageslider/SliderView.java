// Stand-in for the auto image slider library (com.smarteist.autoimageslider): the slider view.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/** Holds one child per slide of its adapter; settings are kept, nothing is animated. */
public class SliderView extends FrameLayout {
    private SliderViewAdapter<?> adapter;
    private IndicatorAnimationType indicatorAnimation;
    private SliderAnimations transformAnimation;
    private int autoCycleDirection;
    private int indicatorSelectedColor;
    private int indicatorUnselectedColor;
    private int scrollTimeInSec;
    private boolean autoCycling;

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the slides with one bound child view per adapter item. */
    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        this.adapter = adapter;
        removeAllViews();
        if (adapter != null) {
            addSlides(adapter);
        }
    }

    /** The adapter last set, or null. */
    public SliderViewAdapter<?> getSliderAdapter() {
        return adapter;
    }

    private <VH extends SliderViewAdapter.ViewHolder> void addSlides(SliderViewAdapter<VH> adapter) {
        for (int i = 0; i < adapter.getCount(); i++) {
            VH holder = adapter.onCreateViewHolder(this);
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    public void setIndicatorAnimation(IndicatorAnimationType type) {
        this.indicatorAnimation = type;
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        this.transformAnimation = animation;
    }

    public void setAutoCycleDirection(int direction) {
        this.autoCycleDirection = direction;
    }

    public void setIndicatorSelectedColor(int color) {
        this.indicatorSelectedColor = color;
    }

    public void setIndicatorUnselectedColor(int color) {
        this.indicatorUnselectedColor = color;
    }

    public void setScrollTimeInSec(int seconds) {
        this.scrollTimeInSec = seconds;
    }

    /** Marks auto cycling on; slides do not move. */
    public void startAutoCycle() {
        this.autoCycling = true;
    }
}
