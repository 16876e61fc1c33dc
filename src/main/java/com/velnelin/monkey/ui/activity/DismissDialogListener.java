/*
 * A shared, stateless dialog button listener whose click only dismisses the dialog that was
 * tapped, whichever button it was.
 */
package com.velnelin.monkey.ui.activity;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
