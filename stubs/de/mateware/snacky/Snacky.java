// Stand-in for the Snacky library (de.mateware.snacky): coloured Snackbars built from a builder.
package de.mateware.snacky;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** Builds material Snackbars on an activity's content view, coloured by kind. */
public final class Snacky {
    /** Keeps the bar up until it is dismissed. */
    public static final int LENGTH_INDEFINITE = Snackbar.LENGTH_INDEFINITE;

    private static final int GREEN = Color.parseColor("#388E3C");
    private static final int ORANGE = Color.parseColor("#F57C00");

    private Snacky() {
    }

    /** Starts a new builder. */
    public static Builder builder() {
        return new Builder();
    }

    /** Collects the bar's settings; success() and warning() make the bar. */
    public static final class Builder {
        private Activity activity;
        private CharSequence text = "";
        private int duration = Snackbar.LENGTH_SHORT;
        private int actionTextRes;

        /** The activity whose content view holds the bar. */
        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        /** The message. */
        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        /** A Snackbar length constant or a time in milliseconds. */
        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        /** The action's label; clicking it dismisses the bar. */
        public Builder setActionText(int actionTextRes) {
            this.actionTextRes = actionTextRes;
            return this;
        }

        /** A green bar. */
        public Bar success() {
            return make(GREEN);
        }

        /** An orange bar. */
        public Bar warning() {
            return make(ORANGE);
        }

        private Bar make(int colour) {
            View content = activity.findViewById(android.R.id.content);
            Snackbar snackbar = Snackbar.make(content, text, duration);
            snackbar.setBackgroundTint(colour);
            snackbar.setTextColor(Color.WHITE);
            if (actionTextRes != 0) {
                snackbar.setActionTextColor(Color.WHITE);
                snackbar.setAction(actionTextRes, v -> { });
            }
            return new Bar(snackbar);
        }
    }

    /** A built bar; n() shows it. */
    public static final class Bar {
        private final Snackbar snackbar;

        Bar(Snackbar snackbar) {
            this.snackbar = snackbar;
        }

        /** Shows the bar. */
        public void n() {
            snackbar.show();
        }
    }
}
