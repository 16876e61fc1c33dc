/*
 * Binds a list of game records to a RecyclerView grid. onCreateViewHolder inflates item_game rows,
 * and onBindViewHolder sets the title and loads the image with Glide from ApiUrls.BASE_URL joined
 * to the game's image path. Each holder sets its click listener once when it is created. A tap
 * looks up the game at the holder's current position and starts PlayGames with that game's id, url
 * and timer as extras.
 */
package com.velnelin.monkey.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velnelin.monkey.R;
import com.velnelin.monkey.Responsemodel.GamesResponse;
import com.velnelin.monkey.restApi.ApiUrls;
import com.velnelin.monkey.ui.activity.PlayGames;

import java.util.List;

/** The games grid; a tapped game opens PlayGames with its page, timer and id. */
public final class GameAdapter extends RecyclerView.Adapter<GameAdapter.GameHolder> {
    public final Context context;
    public final List<GamesResponse.Game> games;

    public GameAdapter(Context context, List<GamesResponse.Game> games) {
        this.context = context;
        this.games = games;
    }

    public final class GameHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        public GameHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            title = view.findViewById(R.id.title);
            view.setOnClickListener(v -> {
                // The position is read when the tap happens, not captured at bind time, because
                // one holder is reused for many rows as the list scrolls.
                GamesResponse.Game game = games.get(getAdapterPosition());
                Intent intent = new Intent(context, PlayGames.class);
                // Each value goes under a fixed string key, and the started activity must ask for
                // the same keys to get it back.
                intent.putExtra("id", game.getId());
                intent.putExtra("url", game.getUrl());
                intent.putExtra("timer", game.getTimer());
                context.startActivity(intent);
            });
        }
    }

    @Override
    public GameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent only supplies layout params, and RecyclerView attaches
        // the row itself.
        return new GameHolder(LayoutInflater.from(context).inflate(R.layout.item_game, parent, false));
    }

    @Override
    public void onBindViewHolder(GameHolder holder, int position) {
        GamesResponse.Game game = games.get(position);
        holder.title.setText(game.getTitle());
        // The image path is appended to BASE_URL as it is, so a base ending in a slash and a path
        // without a leading one join into a single path; nothing here adds or removes a slash.
        Glide.with(context).load(ApiUrls.BASE_URL + game.getImage()).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return games.size();
    }
}
