/*
 * Two layout directions a clock can be arranged in.
 */
package com.valvavio.clocklib.constant;

public enum ClockOrientation {
    VERTICAL, HORIZONTAL
}
