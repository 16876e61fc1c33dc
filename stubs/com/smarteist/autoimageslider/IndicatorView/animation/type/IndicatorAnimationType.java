// Stand-in for the auto image slider library (com.smarteist.autoimageslider): indicator animations.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

/** Animation of the page indicator. */
public enum IndicatorAnimationType {
    WORM
}
