/*
 * Fills the home screen's image slider from the slider request. A successful, non-empty reply gets
 * a SliderAdapter over its data. An HTTP failure or an empty list hides the whole banner card
 * instead.
 */
package com.velnelin.monkey.ui.fragments;

import android.view.View;

import com.velnelin.monkey.Responsemodel.SliderResponse;
import com.velnelin.monkey.adapters.SliderAdapter;
import com.smarteist.autoimageslider.SliderView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SliderCallback implements Callback<SliderResponse> {
    public final HomeFragment fragment;
    public final SliderView sliderView;

    public SliderCallback(HomeFragment homeFragment, SliderView sliderView) {
        this.fragment = homeFragment;
        this.sliderView = sliderView;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<SliderResponse> call, Throwable throwable) {
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<SliderResponse> call, Response<SliderResponse> response) {
        // An unsuccessful response or an empty list hides the banner card.
        if (!response.isSuccessful() || response.body().getData().size() == 0) {
            this.fragment.binding.cvbanner.setVisibility(View.GONE);
            return;
        }
        SliderAdapter sliderAdapter = new SliderAdapter(response.body().getData());
        // The adapter is attached to the slider that HomeFragment configured and started before
        // sending the request.
        this.sliderView.setSliderAdapter(sliderAdapter);
    }
}
