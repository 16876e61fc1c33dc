/*
 * Shows articles in a RecyclerView backed by a list that the adapter shares and loadArticles
 * refills in place. A tap passes the article's url, id and timer to WebviewActivity as extras.
 * onResume reloads only when the shared AppState.walletUpdated flag is set.
 */
package com.velnelin.monkey.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ads.androidsdk.sdk.holder.HolderClickListener;
import com.velnelin.monkey.R;
import com.velnelin.monkey.Responsemodel.OfferItem;
import com.velnelin.monkey.adapters.RewardItemAdapter;
import com.velnelin.monkey.databinding.ListScreenBinding;
import com.velnelin.monkey.databinding.ViewLookup;
import com.velnelin.monkey.listener.ItemClickListener;
import com.velnelin.monkey.restApi.ApiClient;
import com.velnelin.monkey.util.AppState;
import com.velnelin.monkey.util.PreferenceStore;
import com.velnelin.monkey.util.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The article list (type 7). A tapped article opens WebviewActivity; the list is fetched again on
 * return once an article was credited (AppState.walletUpdated).
 */
public class WeburlActivity extends AppCompatActivity implements ItemClickListener {

    /**
     * Gives access to the root, the top bar, the list and the footer that appears when the list is
     * empty.
     */
    public ListScreenBinding binding;
    public PreferenceStore prefs;
    /**
     * The adapter holds this same instance, so it is cleared and refilled, never reassigned.
     */
    public final List<OfferItem> articles = new ArrayList<>();
    public RewardItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_weburl, null, false);
        binding = bind(root);
        setContentView(binding.root);
        prefs = new PreferenceStore(this);

        // The back button is looked up inside the top layout, not the whole screen.
        ImageView back = binding.top.findViewById(R.id.back);
        back.setOnClickListener(new HolderClickListener(this, 7));
        adapter = new RewardItemAdapter(articles, this);
        // Routes row taps back to onItemClick here.
        adapter.listener = this;
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
        // The first load happens here; later loads happen only through the flag check in onResume.
        loadArticles();
    }

    private static ListScreenBinding bind(View root) {
        return new ListScreenBinding((RelativeLayout) root, ViewLookup.require(root, R.id.top_layout),
                ViewLookup.require(root, R.id.recyclerView), ViewLookup.require(root, R.id.footer));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so a later resume with no new credit does not
        // fetch again.
        if (AppState.walletUpdated) {
            AppState.walletUpdated = false;
            loadArticles();
        }
    }

    /** Fetches the articles not yet credited and shows them; the footer shows when none are left. */
    public void loadArticles() {
        ApiClient.getInstance(this).getService()
                .getOffers(RequestBuilder.buildRequest("", "", "", "", "", 7, 0, prefs.getUserId()))
                .enqueue(new Callback<List<OfferItem>>() {
                    @Override
                    public void onResponse(Call<List<OfferItem>> call, Response<List<OfferItem>> response) {
                        // Cleared even when the reply is not successful or has no body, which
                        // leaves the list empty and shows the footer.
                        articles.clear();
                        if (response.isSuccessful() && response.body() != null) {
                            articles.addAll(response.body());
                        }
                        adapter.notifyDataSetChanged();
                        // For example, an empty reply gives size 0, so the footer is VISIBLE;
                        // three articles hide it.
                        binding.footer.setVisibility(articles.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(Call<List<OfferItem>> call, Throwable t) {
                        // A failed call keeps the earlier list. The footer shows only if nothing
                        // had loaded before.
                        binding.footer.setVisibility(articles.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @Override
    public void onItemClick(int position) {
        // A position outside 0 to size-1, such as -1, is ignored rather than indexing the list.
        if (position < 0 || position >= articles.size()) {
            return;
        }
        OfferItem article = articles.get(position);
        // The extras use the keys "url", "id" and "timer", taken straight from the article.
        Intent intent = new Intent(this, WebviewActivity.class);
        intent.putExtra("url", article.getUrl());
        intent.putExtra("id", article.getId());
        intent.putExtra("timer", article.getTimer());
        startActivity(intent);
    }
}
