package com.velnelin.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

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
        rootView = (ScrollView) root;
        cvbanner = require(root, R.id.cvbanner);
        imageSlider = require(root, R.id.imageSlider);
        lytDaily = require(root, R.id.lyt_daily);
        lytSpin = require(root, R.id.lyt_spin);
        lytArticle = require(root, R.id.lyt_article);
        lytVideo = require(root, R.id.lyt_video);
        lytOffer = require(root, R.id.lyt_offer);
        lytReward = require(root, R.id.lyt_reward);
        lytQuiz = require(root, R.id.lyt_quiz);
    }

    public static FragmentHomeNewBinding inflate(LayoutInflater inflater) {
        return new FragmentHomeNewBinding(inflater.inflate(R.layout.fragment_home_new, null, false));
    }

    public ScrollView getRoot() {
        return rootView;
    }

    /** Looks up a required view and fails with its resource name when it is missing. */
    static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
