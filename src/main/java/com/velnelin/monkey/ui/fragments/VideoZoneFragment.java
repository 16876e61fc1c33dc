/*
 * Shows a list of video offers fetched from the API, with native-ad rows inserted at a configured
 * interval, and opens YTVideoActivity for a tapped offer. onCreateView validates and binds the
 * views, shows a banner, hides the activity navigation and calls loadVideos when a network is
 * available. The Retrofit callback in loadVideos appends results to videoList, which the
 * RewardItemAdapter displays, and setListVisible switches the shimmer, list and no-result views.
 * onItemClick stores the tapped position in the static AppData, and onResume reads AppData back to
 * drop a completed item, reloading when fewer than five remain.
 */
package com.velnelin.monkey.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.androidsdk.sdk.format.BannerLayout;
import com.velnelin.monkey.R;
import com.velnelin.monkey.ui.activity.YTVideoActivity;
import com.velnelin.monkey.Responsemodel.OfferItem;
import com.velnelin.monkey.adapters.ClickAdapterHelper;
import com.velnelin.monkey.adapters.RewardItemAdapter;
import com.velnelin.monkey.databinding.FragmentVideoBinding;
import com.velnelin.monkey.databinding.ToolbarBinding;
import com.velnelin.monkey.listener.ItemClickListener;
import com.velnelin.monkey.restApi.ApiClient;
import com.velnelin.monkey.restApi.ApiService;
import com.velnelin.monkey.util.ActivityHelper;
import com.velnelin.monkey.util.AdConfig;
import com.velnelin.monkey.util.AppData;
import com.velnelin.monkey.util.PreferenceStore;
import com.velnelin.monkey.util.RequestBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoZoneFragment extends Fragment implements AdConfig, ItemClickListener {

    public FragmentVideoBinding binding;
    /**
     * Counts offers added since the last ad row. It is never reset between loadVideos calls, so
     * the interval carries over from one batch to the next.
     */
    public int adCounter = 0;
    public FragmentActivity activity;
    public PreferenceStore preferenceStore;

    /**
     * Mutated in loadVideos and onResume, each time followed by notifyDataSetChanged on the
     * adapter built from it.
     */
    public ArrayList<OfferItem> videoList;
    public RewardItemAdapter adapter;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent; the root is cast to FrameLayout below.
        View view = getLayoutInflater().inflate(R.layout.fragment_video, null, false);
        // Look up every required view and fail with its resource name when one is missing
        int id = R.id.BANNER;
        // Same labelled-block scheme as MainFragment: a null lookup breaks out with id naming the
        // missing view.
        missingId:
        {
            if ((BannerLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingId;
            // The inflated root is passed as both the binding's root and its second FrameLayout
            // argument.
            FrameLayout rootLayout = (FrameLayout) view;
            id = R.id.no_result;
            RelativeLayout noResult = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (noResult == null) break missingId;
            id = R.id.recyclerview;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) break missingId;
            id = R.id.shimmer_view_container;
            LinearLayout shimmer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (shimmer == null) break missingId;
            // The toolbar is an included layout. Its back and title views are looked up inside
            // tool and tracked in toolId, so a missing one is reported through the throw that uses
            // tool's resources rather than the outer one.
            id = R.id.tool;
            View tool = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (tool == null) break missingId;
            int toolId = R.id.back;
            ImageView back = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(tool, toolId);
            if (back != null) {
                toolId = R.id.toolbar;
                TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(tool, toolId);
                if (title != null) {
                    binding = new FragmentVideoBinding(rootLayout, rootLayout, noResult, recyclerView, shimmer,
                            new ToolbarBinding((RelativeLayout) tool, back, title));
                    preferenceStore = new PreferenceStore(getActivity());
                    activity = getActivity();
                    // The banner is placed in this fragment's root FrameLayout.
                    new ActivityHelper(activity).showBanner((FrameLayout) binding.rootLayout);
                    // Hides the activity navigation view that MainFragment makes visible.
                    getActivity().findViewById(R.id.navigation).setVisibility(View.GONE);
                    binding.tool.title.setText(getString(R.string.activity_videozone));

                    videoList = new ArrayList<>();
                    ((RecyclerView) binding.recyclerview).setLayoutManager(new LinearLayoutManager(getActivity()));
                    adapter = new RewardItemAdapter(videoList, getActivity());
                    ((RecyclerView) binding.recyclerview).setAdapter(adapter);
                    // Routes adapter item taps to onItemClick.
                    adapter.listener = this;
                    binding.tool.back
                            .setOnClickListener(new ClickAdapterHelper(this, 11));
                    ((FrameLayout) binding.rootLayout).setFocusableInTouchMode(true);
                    ((FrameLayout) binding.rootLayout).requestFocus();
                    ((FrameLayout) binding.rootLayout).setOnKeyListener(new VideoZoneBackKeyListener(this));
                    // Without a network, no request is made and only a message is shown.
                    if (RequestBuilder.isNetworkAvailable(getActivity())) {
                        loadVideos();
                    } else {
                        RequestBuilder.showMessage(getActivity(), getString(R.string.no_internet));
                    }

                    return (FrameLayout) binding.rootLayout;
                }
            }
            throw new NullPointerException("Missing required view with ID: "
                    .concat(tool.getResources().getResourceName(toolId)));
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    /**
     * position indexes videoList directly, so it counts inserted ad rows as well. The stored
     * position is static shared state that onResume reads after YTVideoActivity returns.
     */
    @Override
    public final void onItemClick(int position) {
        AppData.selectedPosition = position;
        Intent intent = new Intent(activity, YTVideoActivity.class);
        intent.putExtra("video_id", videoList.get(position).getVideoId());
        intent.putExtra("timer", videoList.get(position).getTimer());
        intent.putExtra("point", videoList.get(position).getPoint());
        intent.putExtra("id", videoList.get(position).getId());
        startActivity(intent);
    }

    /**
     * When AppData.taskCompleted is set, removes the item at the stored position and resets both
     * shared values so the removal happens only once. If fewer than five items then remain, for
     * example 4 after removing one of 5, the list is cleared and a fresh batch is requested, since
     * loadVideos only appends.
     */
    @Override
    public final void onResume() {
        if (AppData.taskCompleted) {
            int position = AppData.selectedPosition;
            videoList.remove(position);
            adapter.notifyDataSetChanged();
            AppData.selectedPosition = 0;
            AppData.taskCompleted = false;
            if (videoList.size() < 5) {
                videoList.clear();
                loadVideos();
            }
        }
        super.onResume();
    }

    /**
     * Sends a request built from the stored user ID and fixed arguments. Results are appended to
     * videoList rather than replacing it.
     */
    public final void loadVideos() {
        ApiService apiService = ApiClient.getInstance(getActivity()).getService();
        apiService.getOffers(RequestBuilder.buildRequest("", "", "", "", "", 6, 2, preferenceStore.getUserId()))
                .enqueue(new Callback<List<OfferItem>>() {
                    @Override
                    public final void onFailure(Call<List<OfferItem>> call, Throwable th) {
                        setListVisible(VideoZoneFragment.this, false);
                    }

                    @Override
                    public final void onResponse(Call<List<OfferItem>> call, Response<List<OfferItem>> response) {
                        // An empty body is handled like a failure and shows the no-result view.
                        if (response.isSuccessful() && response.body().size() > 0) {
                            setListVisible(VideoZoneFragment.this, true);
                            for (int x = 0; x < response.body().size(); x++) {
                                videoList.add(response.body().get(x));
                                adCounter++;
                                // After every configured number of items, insert a native ad slot
                                if (adCounter == AdConfig.nativeAdInterval) {
                                    adCounter = 0;
                                    // requireNonNull throws if no network name is set. A name
                                    // matching no case adds no row, though the counter has already
                                    // been reset.
                                    String v = Objects.requireNonNull(AdConfig.nativeAdNetwork);
                                    switch (v) {
                                        case "fb":
                                            OfferItem fbAd = new OfferItem();
                                            // Ad rows are empty OfferItem instances told apart
                                            // only by viewType: 3 for fb, 4 for admob and 5 for
                                            // startapp.
                                            fbAd.viewType = 3;
                                            videoList.add(fbAd);
                                            break;
                                        case "admob":
                                            OfferItem admobAd = new OfferItem();
                                            admobAd.viewType = 4;
                                            videoList.add(admobAd);
                                            break;
                                        case "startapp":
                                            OfferItem startAppAd = new OfferItem();
                                            startAppAd.viewType = 5;
                                            videoList.add(startAppAd);
                                            break;
                                    }
                                }
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            setListVisible(VideoZoneFragment.this, false);
                        }
                    }
                });
    }

    /**
     * Static so the anonymous callback can pass the fragment in. The shimmer is hidden in both
     * branches; hasItems then chooses whether the list or the no-result view is shown.
     */
    public static void setListVisible(VideoZoneFragment app, boolean hasItems) {
        if (hasItems) {
            ((LinearLayout) app.binding.shimmerViewContainer).setVisibility(View.GONE);
            ((RecyclerView) app.binding.recyclerview).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) app.binding.shimmerViewContainer).setVisibility(View.GONE);
            app.binding.noResult.setVisibility(View.VISIBLE);
        }
    }

}
