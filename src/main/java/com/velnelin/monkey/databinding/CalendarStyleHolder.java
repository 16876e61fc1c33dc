/*
 * The view constructor stores eight views together with the variant the caller passes. The Context
 * constructor sets variant 2, resolves the theme's materialCalendarStyle and reads resource ids
 * from the MaterialCalendar styleable at fixed indexes. It also builds a Paint from the colour
 * list at index 6. Fields are typed Object, so callers cast them by variant: views for the first
 * constructor, boxed Integer ids and a Paint for the second.
 */
package com.velnelin.monkey.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ads.androidsdk.sdk.format.BannerLayout;
import com.velnelin.monkey.R;

// Holds either the views of a layout (variants 0 and 1) or the calendar item styles and divider paint (variant 2).
public final class CalendarStyleHolder {

    /**
     * Set by the caller in the view constructor, and always 2 in the Context constructor.
     */
    public final int variant;

    public final Object headerStyle;

    public final Object selectedDayStyle;

    public final Object todayStyle;

    public final Object invalidDayStyle;

    public final Object rangeStyle;

    public final Object dayStyle;

    public final Object yearStyle;

    public final Object dividerPaint;

    public CalendarStyleHolder(RelativeLayout relativeLayout, BannerLayout bannerLayout, ImageView imageView,
                               RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RecyclerView recyclerView,
                               LinearLayout linearLayout, TextView textView, int variant) {
        this.variant = variant;
        headerStyle = relativeLayout;
        rangeStyle = bannerLayout;
        dayStyle = imageView;
        todayStyle = relativeLayout2;
        invalidDayStyle = relativeLayout3;
        yearStyle = recyclerView;
        selectedDayStyle = linearLayout;
        dividerPaint = textView;
    }

    /**
     * Both branches return headerStyle, which is a RelativeLayout only in a holder built from
     * views; on a variant 2 holder the cast throws.
     */
    public final RelativeLayout getRoot() {
        switch (variant) {
            case 0:
                return (RelativeLayout) headerStyle;
            default:
                return (RelativeLayout) headerStyle;
        }
    }

    public CalendarStyleHolder(Context paramContext) {
        variant = 2;
        // resolveOrThrow throws when the theme does not define materialCalendarStyle, so this
        // constructor needs a theme that defines it.
        TypedArray localTypedArray = paramContext.obtainStyledAttributes(com.google.android.material.resources.MaterialAttributes.resolveOrThrow(paramContext,
                R.attr.materialCalendarStyle, com.google.android.material.datepicker.MaterialCalendar.class.getCanonicalName()),
                com.google.android.material.R.styleable.MaterialCalendar);
        // Each getResourceId call returns 0 when the attribute is absent from the style.
        headerStyle = localTypedArray.getResourceId(3, 0);
        selectedDayStyle = localTypedArray.getResourceId(1, 0);
        todayStyle = localTypedArray.getResourceId(2, 0);
        invalidDayStyle = localTypedArray.getResourceId(4, 0);
        // The colour list is read before recycle, because a TypedArray must not be used after it
        // is recycled.
        ColorStateList localColorStateList = com.google.android.material.resources.MaterialResources.getColorStateList(paramContext, localTypedArray, 6);
        rangeStyle = localTypedArray.getResourceId(8, 0);
        dayStyle = localTypedArray.getResourceId(7, 0);
        yearStyle = localTypedArray.getResourceId(9, 0);
        dividerPaint = new Paint();
        ((Paint) dividerPaint).setColor(localColorStateList.getDefaultColor());
        // Returns the array to the system once every value has been copied out.
        localTypedArray.recycle();
    }
}
