/*
 * Shows history records in a RecyclerView where some positions are native ad slots instead of
 * entries. Each HistoryItem's viewType picks its row. Values 1, 2 and 3 build ad holders from the
 * ads SDK, using the native ad id from the first item of MyApplication.configResponse and the
 * accent colour. Any other value builds an EntryHolder from item_history. Binding fills only
 * EntryHolder rows with title, coins and date, and ad holders get no data from this adapter.
 */
package com.velnelin.monkey.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ads.androidsdk.sdk.holder.AdmobNativeHolder;
import com.ads.androidsdk.sdk.holder.FacebookNativeHolder;
import com.ads.androidsdk.sdk.holder.NativeAdHolder;
import com.facebook.ads.NativeAdLayout;
import com.velnelin.monkey.MyApplication;
import com.velnelin.monkey.R;
import com.velnelin.monkey.Responsemodel.HistoryItem;

import java.util.List;

/** History entries; rows of viewType 1, 2 and 3 hold a Facebook, AdMob or StartApp native ad. */
public final class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<HistoryItem> items;
    /**
     * The inflater keeps the context it was made from, and onCreateViewHolder gets that context
     * back through getContext for the ad holders and the colour lookup.
     */
    public final LayoutInflater inflater;

    public HistoryAdapter(List<HistoryItem> items, Context context) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    public static final class EntryHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView coins;
        public final TextView date;

        public EntryHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            coins = view.findViewById(R.id.coins);
            date = view.findViewById(R.id.date);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The row kind comes straight from the data, so the list itself decides where ads appear;
        // an ad slot and an entry differ only by this number.
        return items.get(position).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = inflater.getContext();
        // The native ad rows, built as RewardItemAdapter builds its own: 1 Facebook, 2 AdMob, 3
        // StartApp, each with the first config entry's ad id and the accent colour as "#RRGGBB".
        String accent = String.format("#%06X", context.getResources().getColor(R.color.colorAccent) & 0xFFFFFF);
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_facebook_ads, parent, false);
            // An ad row can only be created after configResponse is loaded with at least one item,
            // because get(0) throws on an empty list.
            return new FacebookNativeHolder(view, context, MyApplication.configResponse.getItems().get(0).getNativeAdId(),
                    accent, (NativeAdLayout) view.findViewById(R.id.native_ad_container));
        }
        if (viewType == 2) {
            View view = inflater.inflate(R.layout.item_admob_native_ads, parent, false);
            return new AdmobNativeHolder(view, context, MyApplication.configResponse.getItems().get(0).getNativeAdId(),
                    accent, (FrameLayout) view.findViewById(R.id.fl_adplaceholder));
        }
        if (viewType == 3) {
            // The StartApp holder takes only the view, the context and the colour, with no ad id.
            return new NativeAdHolder(inflater.inflate(R.layout.startapp_native_ad_layout, parent, false), context, accent);
        }
        // Every viewType other than 1, 2 and 3, including 0, gets a plain entry row.
        return new EntryHolder(inflater.inflate(R.layout.item_history, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Ad holders are skipped here, so the HistoryItem at an ad position is never read for
        // text.
        if (holder instanceof EntryHolder) {
            HistoryItem item = items.get(position);
            EntryHolder entry = (EntryHolder) holder;
            entry.title.setText(item.getTitle());
            entry.coins.setText(item.getCoins());
            entry.date.setText(item.getDate());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
