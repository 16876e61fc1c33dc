/*
 * Inflates fragment_home_new and resolves the slider card, the image slider and seven card tiles
 * into final fields in one pass. Each lookup goes through ViewLookup.require, so the first missing
 * id stops construction with that id's resource name, and no half-filled binding is ever returned.
 * getRoot returns the ScrollView for the caller to attach.
 */
package com.velnelin.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;

import com.smarteist.autoimageslider.SliderView;
import com.velnelin.monkey.R;

/** Views of fragment_home_new: the slider card and the seven reward tiles. */
public final class FragmentHomeNewBinding {
    private final ScrollView rootView;
    public final CardView cvbanner;
    public final SliderView imageSlider;
    public final CardView lytDaily;
    public final CardView lytSpin;
    public final CardView lytArticle;
    public final CardView lytVideo;
    public final CardView lytOffer;
    public final CardView lytReward;
    public final CardView lytQuiz;

    private FragmentHomeNewBinding(View root) {
        // The layout's top view must be a ScrollView, or this cast throws.
        rootView = (ScrollView) root;
        cvbanner = ViewLookup.require(root, R.id.cvbanner);
        imageSlider = ViewLookup.require(root, R.id.imageSlider);
        lytDaily = ViewLookup.require(root, R.id.lyt_daily);
        lytSpin = ViewLookup.require(root, R.id.lyt_spin);
        lytArticle = ViewLookup.require(root, R.id.lyt_article);
        lytVideo = ViewLookup.require(root, R.id.lyt_video);
        lytOffer = ViewLookup.require(root, R.id.lyt_offer);
        lytReward = ViewLookup.require(root, R.id.lyt_reward);
        lytQuiz = ViewLookup.require(root, R.id.lyt_quiz);
    }

    public static FragmentHomeNewBinding inflate(LayoutInflater inflater) {
        // Each call inflates a new view tree, so two calls give two independent bindings. Because
        // there is no parent, the root's layout params wait until the view is attached.
        return new FragmentHomeNewBinding(inflater.inflate(R.layout.fragment_home_new, null, false));
    }

    public ScrollView getRoot() {
        return rootView;
    }
}
