/*
 * Loads and lists the reward history for the second tab of CoinsFragment. onCreateView binds three
 * views and sets up the RecyclerView over items. If the network is available it enqueues a
 * fetchHistory request with this fragment as the callback; offline it shows a toast and sends
 * nothing. onResponse appends each entry and adds a native ad placeholder after every
 * nativeAdInterval entries, then refreshes the adapter once. A failed call, a failed status or an
 * empty reply shows the no-result group.
 */
package com.velnelin.monkey.ui.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnelin.monkey.R;
import com.velnelin.monkey.databinding.FrameItemBinding;
import com.velnelin.monkey.adapters.HistoryAdapter;
import com.velnelin.monkey.Responsemodel.HistoryItem;
import com.velnelin.monkey.restApi.ApiClient;
import com.velnelin.monkey.util.AdConfig;
import com.velnelin.monkey.util.PreferenceStore;
import com.velnelin.monkey.util.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements Callback so that the request in onCreateView reports straight back here; AdConfig
 * supplies nativeAdInterval and nativeAdNetwork.
 */
public class RewardHistoryFragment extends Fragment implements Callback<List<HistoryItem>>, AdConfig {
    /**
     * Counts entries since the last placeholder. As a field it carries over between responses
     * instead of restarting at 0 for each one.
     */
    public int adCounter;
    public FragmentActivity activity;
    public FrameItemBinding binding;
    public HistoryAdapter adapter;
    /**
     * The adapter is built over this list; onResponse only appends to it and then calls
     * notifyDataSetChanged.
     */
    public ArrayList items;
    public PreferenceStore sessionManager;


    /**
     * Both cases hide extraView, the shimmer. true then shows primaryView, the list, and false
     * shows group, the no-result layout.
     */
    public void showContent(boolean show) {
        if (show) {
            ((LinearLayout) binding.extraView).setVisibility(View.GONE);
            ((RecyclerView) binding.primaryView).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) binding.extraView).setVisibility(View.GONE);
            ((RelativeLayout) binding.group).setVisibility(View.VISIBLE);
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root gets layout params only when the pager attaches
        // it.
        View view = getLayoutInflater().inflate(R.layout.fragment_reward_history, null, false);
        // Bind the views by hand; the id of the first missing one is reported.
        int missingId = R.id.no_result;
        RelativeLayout noResult = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_result);
        if (noResult != null) {
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                missingId = R.id.shimmer_view_container;
                LinearLayout shimmer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                        R.id.shimmer_view_container);
                if (shimmer != null) {
                    // showContent later casts extraView, primaryView and group back to
                    // LinearLayout, RecyclerView and RelativeLayout, the types of the shimmer,
                    // list and no-result views passed here.
                    binding = new FrameItemBinding((FrameLayout) view, noResult, recyclerView, shimmer, 0);

                    activity = getActivity();
                    sessionManager = new PreferenceStore(activity);
                    items = new ArrayList();

                    ((RecyclerView) binding.primaryView).setHasFixedSize(true);
                    ((RecyclerView) binding.primaryView).setLayoutManager(new LinearLayoutManager(getActivity()));
                    adapter = new HistoryAdapter(items, getActivity());
                    ((RecyclerView) binding.primaryView).setAdapter(adapter);

                    // Retrofit runs onResponse or onFailure later on the main thread. Offline,
                    // neither runs and the views keep their inflated visibility.
                    if (RequestBuilder.isNetworkAvailable(activity)) {
                        ApiClient.getInstance(getActivity()).getService().fetchHistory(RequestBuilder.buildRequest("", "", "", "", "", 13, 0, sessionManager.getToken())).enqueue(this);
                    } else {
                        // This tab reports the offline state with a toast, where the coin tab uses
                        // an indefinite snackbar.
                        RequestBuilder.showToast(getActivity(), getString(R.string.no_internet));
                    }

                    // Root of the inflated layout, which the pager attaches as this tab's page.
                    return binding.root;
                }
            }
        }
        // Reached when any required view is missing; missingId holds the first one that was not
        // found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResponse(Call<List<HistoryItem>> call, Response<List<HistoryItem>> response) {
        // Only a response that is successful and holds at least one entry fills the list. Anything
        // else shows the no-result group.
        if (response.isSuccessful() && response.body().size() > 0) {
            // The list is shown before the loop, so its first draw comes only with the single
            // notify after the loop.
            showContent(true);
            // Example: with nativeAdInterval 4 and 9 entries, placeholders follow the 4th and 8th
            // entries, items grows by 11 and the counter ends at 1.
            for (int i = 0; i < response.body().size(); i++) {
                items.add(response.body().get(i));
                // Logs each entry at error level under the histyr_reward tag.
                Log.e("histyr_reward", "displayData: " + response.body().get(i));
                adCounter++;
                // After every nativeAdInterval entries, add a native ad placeholder for the
                // configured network.
                if(adCounter == nativeAdInterval){
                    // The counter resets even when nativeAdNetwork matches no case, so no
                    // placeholder is added.
                    adCounter = 0;
                    // A switch on a String throws NullPointerException if nativeAdNetwork is null.
                    switch (nativeAdNetwork) {
                        case "fb":{
                            HistoryItem item = new HistoryItem();
                            // viewType 1, 2 and 3 mark fb, admob and startapp placeholders, which
                            // HistoryAdapter tells apart from real entries.
                            item.viewType = 1;
                            items.add(item);
                            break;
                        }
                        case "admob":{
                            HistoryItem item = new HistoryItem();
                            item.viewType = 2;
                            items.add(item);
                            break;
                        }
                        case "startapp":{
                            HistoryItem item = new HistoryItem();
                            item.viewType = 3;
                            items.add(item);
                            break;
                        }
                    }
                }
            }
            // One notify after the loop redraws all appended entries and placeholders at once.
            adapter.notifyDataSetChanged();
        } else {
            // Covers a non-2xx status as well as a successful reply with an empty list.
            showContent(false);
        }
    }

    @Override
    public void onFailure(Call<List<HistoryItem>> call, Throwable throwable) {
        // A null message is logged as the text "null" by string concatenation.
        Log.e("histyr_reward", "onFailure: " + throwable.getMessage());
        showContent(false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
