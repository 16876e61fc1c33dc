/*
 * Shows a two-column grid of games above a banner ad. onCreateView inflates the layout, places the
 * banner, and attaches a GameAdapter over an empty list. It then queues the games request, whose
 * reply goes to GamesCallback along with this fragment. The adapter and its list are set up before
 * the request is queued, so both already exist when the reply arrives.
 */
package com.velnelin.monkey.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.velnelin.monkey.adapters.GameAdapter;
import com.velnelin.monkey.databinding.FragmentGamesBinding;
import com.velnelin.monkey.restApi.ApiClient;
import com.velnelin.monkey.util.ActivityHelper;

import java.util.ArrayList;

public class GamesFragment extends Fragment{
    public FragmentGamesBinding binding;
    public FragmentActivity activity;
    public GameAdapter adapter;
    public ArrayList games;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGamesBinding.inflate(getLayoutInflater());
        activity = getActivity();

        // The banner is placed using the root view of the binding inflated just above, so this
        // must follow the inflate.
        new ActivityHelper(activity).showBanner(binding.getRoot());

        // A new empty list is made each time the view is built, so a rebuilt screen does not keep
        // the previous grid's entries.
        games = new ArrayList<>();


        // The grid shows two columns, e.g. six games fill three rows.
        binding.recyclerViewApps.setLayoutManager(new GridLayoutManager(activity, 2));
         adapter = new GameAdapter(getActivity(), games);
        binding.recyclerViewApps.setAdapter(adapter);


        ApiClient.getInstance(getActivity()).getService().getGames()
                .enqueue(new GamesCallback(this));


        return binding.getRoot();
    }
}
