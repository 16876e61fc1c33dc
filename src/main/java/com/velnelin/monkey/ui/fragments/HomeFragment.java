/*
 * Builds the home screen and coordinates the small helper classes that hold a reference to it.
 * onCreateView sets up preferences, the loading dialog, the rewarded ad, the review prompt, the
 * bonus dialog and the image slider. It loads the offer list only when AppData.offers is empty,
 * and it wires each tile to a listener. The listeners and callbacks reach back into this
 * fragment's public fields: loadingDialog, bonusDialog, prefs, rewardedAd and adHelper. onResume
 * closes the rewarded-ad loop: a granted reward triggers a bonus-collect request, and
 * BonusCollectCallback reports the result through showBonus.
 */
package com.velnelin.monkey.ui.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ads.androidsdk.sdk.format.RewardedAdManager;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.velnelin.monkey.R;
import com.velnelin.monkey.databinding.FragmentHomeNewBinding;
import com.velnelin.monkey.restApi.ApiClient;
import com.velnelin.monkey.util.ActivityHelper;
import com.velnelin.monkey.util.AdConfig;
import com.velnelin.monkey.util.AppData;
import com.velnelin.monkey.util.PreferenceStore;
import com.velnelin.monkey.util.RequestBuilder;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

public class HomeFragment extends Fragment implements AdConfig {
    public FragmentHomeNewBinding binding;
    public AlertDialog bonusDialog;
    public AlertDialog loadingDialog;
    public ReviewManager reviewManager;
    public PreferenceStore prefs;
    public RewardedAdManager rewardedAd;
    public ActivityHelper adHelper;

    /**
     * Used by the network callbacks. It dismisses only when the dialog is showing, so calling it
     * twice or after a failed show is harmless.
     */
    public static void dismissLoading(HomeFragment homeFragment) {
        if (homeFragment.loadingDialog.isShowing()) {
            homeFragment.loadingDialog.dismiss();
        }
    }

    // Hides the tiles whose offer has status 1.
    public final void hideClaimedTiles() {
        // A non-empty list is read at indexes 0 through 6, so it is expected to hold seven offers
        // in tile order: daily, spin, article, video, offer, reward, quiz.
        if (AppData.offers.size() > 0) {
            if (AppData.offers.get(0).getStatus() == 1) {
                this.binding.lytDaily.setVisibility(View.GONE);
            }
            if (AppData.offers.get(1).getStatus() == 1) {
                this.binding.lytSpin.setVisibility(View.GONE);
            }
            if (AppData.offers.get(2).getStatus() == 1) {
                this.binding.lytArticle.setVisibility(View.GONE);
            }
            if (AppData.offers.get(3).getStatus() == 1) {
                this.binding.lytVideo.setVisibility(View.GONE);
            }
            if (AppData.offers.get(4).getStatus() == 1) {
                this.binding.lytOffer.setVisibility(View.GONE);
            }
            if (AppData.offers.get(5).getStatus() == 1) {
                this.binding.lytReward.setVisibility(View.GONE);
            }
            if (AppData.offers.get(6).getStatus() == 1) {
                this.binding.lytQuiz.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Replaces the content of the activity's R.id.container with the given fragment, without
     * adding to the back stack.
     */
    public final void replaceFragment(Fragment fragment) {
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    /**
     * Creates a new rewarded-ad manager each time it is called, replacing the previous one. It is
     * configured with every network's ids and on/off flags from AdConfig, and loading starts
     * immediately.
     */
    public final void initAdConfig() {
        RewardedAdManager rewardedAdManager = new RewardedAdManager(getActivity());
        this.rewardedAd = rewardedAdManager;
        rewardedAdManager.adColonyAppId = AdConfig.ADCOLONY_APP_ID;
        rewardedAdManager.adColonyZoneId = AdConfig.ADCOLONY_ZONE_ID;
        rewardedAdManager.admobAdUnitId = AdConfig.ADMOB_REWARDED_ID;
        rewardedAdManager.maxAdUnitId = AdConfig.MAX_REWARDED_ID;
        rewardedAdManager.unityPlacementId = AdConfig.UNITY_PLACEMENT_ID;
        rewardedAdManager.admobEnabled = AdConfig.ADMOB_ENABLED;
        rewardedAdManager.adColonyEnabled = AdConfig.ADCOLONY_ENABLED;
        rewardedAdManager.maxEnabled = AdConfig.MAX_ENABLED;
        rewardedAdManager.startAppEnabled = AdConfig.STARTAPP_ENABLED;
        rewardedAdManager.unityEnabled = AdConfig.UNITY_ENABLED;
        rewardedAdManager.rewardPending = true;
        rewardedAdManager.load();
    }

    /**
     * Reuses the single bonusDialog created in onCreateView, so it must not be called before that.
     * Only the status "error" changes the heading; any other value, such as "", leaves the heading
     * as it is in the layout.
     */
    public final void showBonus(String message, String status) {
        this.bonusDialog.show();
        TextView textView = (TextView) this.bonusDialog.findViewById(R.id.txt);
        TextView textView2 = (TextView) this.bonusDialog.findViewById(R.id.congrts);
        textView.setText(message);
        if (status.equals("error")) {
            textView2.setText(getString(R.string.oops));
            textView2.setTextColor(getResources().getColor(R.color.red));
        }
        // The close listener is attached again on every call, replacing the previous one.
        this.bonusDialog.findViewById(R.id.closebtn).setOnClickListener(new DialogDismissListener(this, 0));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = FragmentHomeNewBinding.inflate(getLayoutInflater());
        this.prefs = new PreferenceStore(getActivity());
        // The loading dialog is created before the offer request below can show it.
        this.loadingDialog = RequestBuilder.loadingDialog(getActivity());
        // The activity's navigation view is made visible every time this screen is built.
        getActivity().findViewById(R.id.navigation).setVisibility(View.VISIBLE);
        this.adHelper = new ActivityHelper(getActivity());
        // AppData.offers acts as a cache shared across rebuilds. Only an empty list triggers a
        // fetch, and that fetch hides claimed tiles itself when it succeeds.
        if (AppData.offers.size() == 0) {
            this.loadingDialog.show();
            ApiClient.getInstance(getActivity()).getService().getOffers().enqueue(new OfferCallback(this));
        } else {
            hideClaimedTiles();
        }
        initAdConfig();
        this.reviewManager = ReviewManagerFactory.create(getActivity());
        // The in-app review prompt is requested on each view build, and it is launched only when
        // the request task succeeds.
        this.reviewManager.requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                this.reviewManager.launchReviewFlow(getActivity(), task.getResult());
            }
        });
        this.bonusDialog = new AlertDialog.Builder(getActivity()).setView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_collect_bonus, null)).create();
        this.bonusDialog.getWindow().setBackgroundDrawableResource(R.color.transprent);
        this.bonusDialog.getWindow().setWindowAnimations(R.style.Dialoganimation);
        // The dialog can be closed only through its close button, not by tapping outside it.
        this.bonusDialog.setCanceledOnTouchOutside(false);
        SliderView sliderView = this.binding.imageSlider;
        sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM);
        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        sliderView.setAutoCycleDirection(2);
        sliderView.setIndicatorSelectedColor(Color.WHITE);
        sliderView.setIndicatorUnselectedColor(Color.GRAY);
        sliderView.setScrollTimeInSec(4);
        sliderView.startAutoCycle();
        // The slider starts cycling before it has an adapter; SliderCallback either supplies one
        // or hides the banner card.
        ApiClient.getInstance(getActivity()).getService().getSliders().enqueue(new SliderCallback(this, sliderView));
        // Tile wiring: daily plays a rewarded ad, offer opens OffersFragment, video opens
        // VideoZoneFragment, spin and reward open SpinActivity and WithdrawActivity, and article
        // and quiz open WeburlActivity and MathQuiz.
        this.binding.lytDaily.setOnClickListener(new HomeClickListener(this, 0));
        this.binding.lytSpin.setOnClickListener(new SpinWithdrawListener(this, 0));
        this.binding.lytArticle.setOnClickListener(new WebQuizListener(this, 0));
        this.binding.lytVideo.setOnClickListener(new DialogDismissListener(this, 1));
        this.binding.lytOffer.setOnClickListener(new HomeClickListener(this, 1));
        this.binding.lytReward.setOnClickListener(new SpinWithdrawListener(this, 1));
        this.binding.lytQuiz.setOnClickListener(new WebQuizListener(this, 1));
        return this.binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDetach() {
        super.onDetach();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        RewardedAdManager rewardedAdManager = this.rewardedAd;
        // The flag is reset before the request is sent, so a later resume does not collect the
        // same reward again.
        if (rewardedAdManager.rewardGranted) {
            rewardedAdManager.rewardGranted = false;
            this.loadingDialog.show();
            // The request body is built from empty strings, the numbers 3 and 0, and the stored
            // user id.
            ApiClient.getInstance(getActivity()).getService().collectBonus(RequestBuilder.buildRequest("", "", "", "", "", 3, 0, this.prefs.getUserId())).enqueue(new BonusCollectCallback(this));
        } else {
            // Without a granted reward, a new ad is loaded. On the first resume after
            // onCreateView, this replaces the manager that was created there.
            initAdConfig();
        }
        super.onResume();
    }
}
