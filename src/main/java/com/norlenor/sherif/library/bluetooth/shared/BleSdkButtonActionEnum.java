package com.norlenor.sherif.library.bluetooth.shared;

/**
 * The button actions, in the order of the notified values: 0 long click, 1 single click,
 * 2 double click (app.home.HomeTask variant 1).
 */
public enum BleSdkButtonActionEnum {
    LONG_CLIC,
    SIMPLE_CLIC,
    DOUBLE_CLIC
}
