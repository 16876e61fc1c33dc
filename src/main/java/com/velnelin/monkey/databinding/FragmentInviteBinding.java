/*
 * Holds already-found views of the invite screen: a claim-bonus text, a copy button, the referral
 * code text and the invite text, under a RelativeLayout root. The constructor only stores what it
 * is given; it neither inflates nor checks for null, so the caller owns the lookup.
 */
package com.velnelin.monkey.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

/** Views of fragment_invite that InviteFragment uses. */
public final class FragmentInviteBinding {
    public final RelativeLayout rootView;
    public final TextView claimbonus;
    public final AppCompatButton copy;
    public final TextView refercode;
    public final TextView txtinvite;

    public FragmentInviteBinding(RelativeLayout rootView, TextView claimbonus, AppCompatButton copy, TextView refercode,
                                 TextView txtinvite) {
        this.rootView = rootView;
        this.claimbonus = claimbonus;
        this.copy = copy;
        this.refercode = refercode;
        this.txtinvite = txtinvite;
    }
}
