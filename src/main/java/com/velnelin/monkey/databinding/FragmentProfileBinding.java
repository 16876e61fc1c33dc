/*
 * Holds the profile screen's views as the caller passes them. These are four texts (coin, e-mail,
 * phone and user name) and eight cards (about, contact, delete, feedback, history, logout, privacy
 * and reward). Nothing is looked up or inflated here. The eight card parameters share one type, as
 * do the four text parameters, so the compiler cannot catch two of them swapped at the call site;
 * the argument order must follow the declaration.
 */
package com.velnelin.monkey.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** Views of fragment_profile that ProfileFragment uses. */
public final class FragmentProfileBinding {
    public final LinearLayout rootView;
    public final TextView coin;
    public final CardView cvAbout;
    public final CardView cvContact;
    public final CardView cvDelete;
    public final CardView cvFeedback;
    public final CardView cvHistory;
    public final CardView cvLogout;
    public final CardView cvPrivacy;
    public final CardView cvReward;
    public final TextView email;
    public final TextView phone;
    public final TextView username;

    public FragmentProfileBinding(LinearLayout rootView, TextView coin, CardView cvAbout, CardView cvContact,
                                  CardView cvDelete, CardView cvFeedback, CardView cvHistory, CardView cvLogout,
                                  CardView cvPrivacy, CardView cvReward, TextView email, TextView phone,
                                  TextView username) {
        this.rootView = rootView;
        this.coin = coin;
        this.cvAbout = cvAbout;
        this.cvContact = cvContact;
        this.cvDelete = cvDelete;
        this.cvFeedback = cvFeedback;
        this.cvHistory = cvHistory;
        this.cvLogout = cvLogout;
        this.cvPrivacy = cvPrivacy;
        this.cvReward = cvReward;
        this.email = email;
        this.phone = phone;
        this.username = username;
    }
}
