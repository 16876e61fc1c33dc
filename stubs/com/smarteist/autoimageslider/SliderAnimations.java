// Stand-in for the auto image slider library (com.smarteist.autoimageslider): slide transforms.
package com.smarteist.autoimageslider;

/** Transform used between slides. */
public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
