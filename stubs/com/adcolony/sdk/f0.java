// Not part of AdColony: this is the app's own toolbar view holder (VideoZoneFragment's toolbar
// binding), kept under the name com.adcolony.sdk.f0 and the field names a, b, c that the code reads.
package com.adcolony.sdk;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class f0 {
    /** The toolbar. */
    public final RelativeLayout a;
    /** The back button. */
    public final ImageView b;
    /** The title. */
    public final TextView c;

    public f0(RelativeLayout a, ImageView b, TextView c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
