/*
 * Shows a rating dialog with a rating bar, a submit button and a skip button. onCreateView binds
 * the three views by id and throws if one is missing. It stores them in a FrameItemBinding built
 * with variant 1. onActivityCreated then attaches the click handlers, so binding must be set
 * before it runs. BackKeyListener shows this dialog when MainFragment is on page 0 and the "exit"
 * preference is not yet shown.
 */
package com.velnelin.monkey.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import com.ornach.nobobutton.NoboButton;
import com.velnelin.monkey.R;
import com.velnelin.monkey.adapters.ActionClickListener;
import com.velnelin.monkey.databinding.FrameItemBinding;
import com.velnelin.monkey.ui.activity.SimpleClickListener;
import com.velnelin.monkey.util.PreferenceStore;

public class RatingDialogFragment extends DialogFragment {

    public FrameItemBinding binding;
    public PreferenceStore sessionManager;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = getLayoutInflater().inflate(R.layout.fragment_rating_dialog, null, false);
        // Bind the views by hand; the id of the first missing one is reported.
        int missingId = R.id.btn_skip;
        NoboButton skipButton = (NoboButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_skip);
        if (skipButton != null) {
            missingId = R.id.btn_submit;
            AppCompatButton submitButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_submit);
            if (submitButton != null) {
                missingId = R.id.ratingBar;
                RatingBar ratingBar = (RatingBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ratingBar);
                if (ratingBar != null) {
                    // The views go into the same slots that the history fragments use for their
                    // lists. The submit button becomes primaryView and the skip button becomes
                    // group, and onActivityCreated casts both back.
                    binding = new FrameItemBinding((FrameLayout) view, skipButton, submitButton, ratingBar, 1);

                    sessionManager = new PreferenceStore(getActivity());

                    FrameLayout root;
                    // The variant here is 1, so the default case is taken; both cases return the
                    // same root.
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

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Handlers are attached after super returns: SimpleClickListener type 6 on submit and
        // ActionClickListener type 8 on skip. What each type does is decided in those classes.
        super.onActivityCreated(savedInstanceState);
        ((AppCompatButton) binding.primaryView).setOnClickListener(new SimpleClickListener(this, 6));
        ((NoboButton) binding.group).setOnClickListener(new ActionClickListener(this, 8));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
