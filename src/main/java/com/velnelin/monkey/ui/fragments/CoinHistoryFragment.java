package com.velnelin.monkey.ui.fragments;

import android.os.Bundle;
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
import com.velnelin.monkey.adapters.HistoryAdapter;
import com.velnelin.monkey.Responsemodel.HistoryItem;
import com.velnelin.monkey.databinding.FrameItemBinding;
import com.velnelin.monkey.restApi.ApiClient;
import com.velnelin.monkey.util.AdConfig;
import com.velnelin.monkey.util.PreferenceStore;
import com.velnelin.monkey.util.RequestBuilder;

import de.mateware.snacky.Snacky;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the coin history list. This fragment is also the callback for its own fetch.
 * nativeAdInterval and nativeAdNetwork are not declared here and come from AdConfig.
 */
public class CoinHistoryFragment extends Fragment implements Callback<List<HistoryItem>>, AdConfig {

    public FragmentActivity activity;
    public FrameItemBinding binding;
    public HistoryAdapter adapter;
    public ArrayList items;
    /**
     * Counts entries since the last ad placeholder. It is a field, so the count carries over
     * between responses and is not reset in onCreateView.
     */
    public int adCounter;
    public PreferenceStore sessionManager;

    /**
     * Both branches hide extraView. True reveals the list; false reveals the no-result group and
     * leaves the list as it was.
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


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_coin_history, null, false);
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
                    // Variant 0. group holds no_result, primaryView the list and extraView the
                    // shimmer, matching the casts in showContent.
                    binding = new FrameItemBinding((FrameLayout) view, noResult, recyclerView, shimmer, 0);

                    activity = getActivity();
                    sessionManager = new PreferenceStore(getActivity());
                    items = new ArrayList();

                    ((RecyclerView) binding.primaryView).setHasFixedSize(true);
                    ((RecyclerView) binding.primaryView).setLayoutManager(new LinearLayoutManager(getActivity()));
                    adapter = new HistoryAdapter(items, getActivity());
                    ((RecyclerView) binding.primaryView).setAdapter(adapter);

                    // When online, this fragment is passed as the callback. 12 is the only
                    // argument that differs from the request in RewardHistoryFragment, which sends
                    // 13. Offline, no request is sent and showContent is never called, so the
                    // views stay as inflated.
                    if (RequestBuilder.isNetworkAvailable(activity)) {
                        ApiClient.getInstance(getActivity()).getService().fetchHistory(RequestBuilder.buildRequest("", "", "", "", "", 12, 0, sessionManager.getToken())).enqueue(this);
                    } else {
                        // LENGTH_INDEFINITE keeps the warning up until it is dismissed.
                        Snacky.builder()
                                .setActivity(getActivity())
                                .setText(getString(R.string.no_internet))
                                .setDuration(Snacky.LENGTH_INDEFINITE)
                                .setActionText(android.R.string.ok).warning().n();

                    }

                    FrameLayout root;
                    // Both variants return the same root.
                    switch (binding.variant) {
                        case 0:
                            root = binding.root;
                            break;
                        default:
                            root = binding.root;
                            break;
                    }
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Any failure hides the shimmer and shows the no-result group.
     */
    @Override
    public void onFailure(Call<List<HistoryItem>> call, Throwable throwable) {
        showContent(false);
    }

    @Override
    public void onResponse(Call<List<HistoryItem>> call, Response<List<HistoryItem>> response) {
        // Only a response that is successful and holds at least one entry fills the list. Anything
        // else shows the no-result group.
        if (response.isSuccessful() && response.body().size() > 0) {
            showContent(true);
            // Example: with nativeAdInterval 3, a counter at 0 and 7 entries, placeholders follow
            // the 3rd and 6th entries, so items grows by 9 and the counter ends at 1. With
            // nativeAdInterval 0 or less the counter never matches, since it is already 1 after the
            // first increment.
            for (int i = 0; i < response.body().size(); i++) {
                items.add(response.body().get(i));
                adCounter++;
                // After every nativeAdInterval entries, add a native ad placeholder for the
                // configured network.
                if(adCounter == nativeAdInterval){
                    // The counter resets even when nativeAdNetwork matches no case, so that stretch
                    // gets no placeholder.
                    adCounter = 0;
                    switch (nativeAdNetwork) {
                        case "fb":{
                            // A placeholder carries only viewType: 1 for fb, 2 for admob, 3 for
                            // startapp.
                            HistoryItem item = new HistoryItem();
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
            // One refresh after the loop covers every entry and placeholder added.
            adapter.notifyDataSetChanged();
        } else {
            showContent(false);
        }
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
