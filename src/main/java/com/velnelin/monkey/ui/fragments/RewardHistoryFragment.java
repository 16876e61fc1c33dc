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
import com.velnelin.monkey.adapters.HistoryAdapter;
import com.velnelin.monkey.Responsemodel.HistoryItem;
import com.velnelin.monkey.restApi.ApiClient;
import com.velnelin.monkey.restApi.ApiService;
import com.velnelin.monkey.util.AdConfig;
import com.velnelin.monkey.util.PreferenceStore;
import com.velnelin.monkey.util.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.b;
import retrofit2.d;
import retrofit2.u;

/**
 * Same flow as CoinHistoryFragment, but offline it only shows a toast, and failures are logged.
 */
public class RewardHistoryFragment extends Fragment implements d<List<HistoryItem>>, AdConfig {
    /**
     * A field, so the count since the last placeholder carries over between responses.
     */
    public int adCounter;
    public FragmentActivity activity;
    public com.airbnb.lottie.model.animatable.g binding;
    public HistoryAdapter adapter;
    public ArrayList items;
    public PreferenceStore sessionManager;


    /**
     * Both branches hide the shimmer. True reveals the list; false reveals the no-result group.
     */
    public void showContent(boolean show) {
        if (show) {
            ((LinearLayout) binding.d).setVisibility(View.GONE);
            ((RecyclerView) binding.c).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) binding.d).setVisibility(View.GONE);
            ((RelativeLayout) binding.b).setVisibility(View.VISIBLE);
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_reward_history, null, false);
        // Bind the views by hand; the id of the first missing one is reported.
        int missingId = R.id.no_result;
        RelativeLayout noResult = (RelativeLayout) com.google.android.material.shape.e.s(view, R.id.no_result);
        if (noResult != null) {
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) com.google.android.material.shape.e.s(view, R.id.recyclerView);
            if (recyclerView != null) {
                missingId = R.id.shimmer_view_container;
                LinearLayout shimmer = (LinearLayout) com.google.android.material.shape.e.s(view,
                        R.id.shimmer_view_container);
                if (shimmer != null) {
                    binding = new com.airbnb.lottie.model.animatable.g((FrameLayout) view, noResult, recyclerView, shimmer);

                    activity = getActivity();
                    sessionManager = new PreferenceStore(activity);
                    items = new ArrayList();

                    ((RecyclerView) binding.c).setHasFixedSize(true);
                    ((RecyclerView) binding.c).setLayoutManager(new LinearLayoutManager(1));
                    adapter = new HistoryAdapter(items, getActivity());
                    ((RecyclerView) binding.c).setAdapter(adapter);

                    // 13 is the only request argument that differs from the coin history request,
                    // which sends 12. Offline, nothing calls showContent.
                    if (RequestBuilder.isOnline(activity)) {
                        ((ApiService) ApiClient.getInstance(getActivity()).getService()).fetchHistory(RequestBuilder.buildRequest("", "", "", "", "", 13, 0, sessionManager.getToken())).u(this);
                    } else {
                        RequestBuilder.showToast(getActivity(), getString(R.string.no_internet));
                    }

                    return (FrameLayout) binding.a;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void b(b<List<HistoryItem>> call, u<List<HistoryItem>> response) {
        // Only a response where a() is true and b is non-empty fills the list. Anything else shows
        // the no-result group.
        if (response.a() && response.b.size() > 0) {
            showContent(true);
            // Example: with adInterval 4 and 9 entries, placeholders follow the 4th and 8th
            // entries, items grows by 11 and the counter ends at 1.
            for (int i = 0; i < response.b.size(); i++) {
                items.add(response.b.get(i));
                Log.e("histyr_reward", "displayData: " + response.b.get(i));
                adCounter++;
                // After every adInterval entries, add a native ad placeholder for the configured network.
                if(adCounter == adInterval){
                    // The counter resets even when adNetwork matches no case, so no placeholder is
                    // added.
                    adCounter = 0;
                    switch (adNetwork) {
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
    public void a(b<List<HistoryItem>> call, Throwable throwable) {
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
