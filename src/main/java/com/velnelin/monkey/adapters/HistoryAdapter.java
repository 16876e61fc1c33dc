package com.velnelin.monkey.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnelin.monkey.R;
import com.velnelin.monkey.Responsemodel.HistoryItem;

import java.util.List;

/** History entries; rows whose viewType is not 0 are ad placeholders. */
public final class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<HistoryItem> items;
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
        return items.get(position).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new EntryHolder(inflater.inflate(R.layout.item_history, parent, false));
        }
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_ad_placeholder, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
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
