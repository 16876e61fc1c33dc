/*
 * Submit handler for a withdrawal to the saved account at the given list position: it checks the
 * input field and, if it has text, sends a withdraw request built from that account and the input,
 * with the reply handled by WithdrawCallback.
 */
package com.velnelin.monkey.ui.activity;

import android.view.View;

import com.velnelin.monkey.R;
import com.velnelin.monkey.restApi.ApiClient;
import com.velnelin.monkey.util.RequestBuilder;

public final class WithdrawSubmitListener implements View.OnClickListener {
    public final WithdrawActivity activity;
    /**
     * Index into the activity's items list; it is read at click time, so the list must still hold
     * an entry at this position.
     */
    public final int position;

    public WithdrawSubmitListener(final WithdrawActivity activity, final int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        // Empty or blank input only shows a message and sends nothing. The request gets the
        // trimmed value.
        if (this.activity.form.input.getText().toString().trim().isEmpty()) {
            this.activity.showMessage(this.activity.getString(R.string.fill_required_detail));
        } else {
            // The account fields come from the item at position, and the session's access token is
            // passed last.
            ApiClient.getInstance(this.activity).getService()
                    .withdraw(RequestBuilder.buildRequest(
                            this.activity.items.get(this.position).getBankName(),
                            this.activity.items.get(this.position).getAccountNumber(),
                            this.activity.items.get(this.position).getAccountHolder(),
                            this.activity.items.get(this.position).getId(),
                            this.activity.form.input.getText().toString().trim(),
                            2,
                            2,
                            this.activity.session.getAccessToken()
                    ))
                    .enqueue(new WithdrawCallback(this.activity));
        }
    }
}
