// Stand-in for the NoboButton library (com.ornach.nobobutton.NoboButton): a styled button view.
package com.ornach.nobobutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A clickable layout showing its android:text, if any, in a centred label in its android:textColor. */
public class NoboButton extends LinearLayout {

    public NoboButton(Context context) {
        this(context, null);
    }

    public NoboButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFocusable(true);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.textColor, android.R.attr.text});
        CharSequence text = a.getText(1);
        if (text != null) {
            TextView label = new TextView(context);
            label.setText(text);
            if (a.hasValue(0)) {
                label.setTextColor(a.getColorStateList(0));
            }
            addView(label);
        }
        a.recycle();
    }
}
