/*
 * Two visual styles a clock can be drawn in.
 */
package com.valvavio.clocklib.constant;

/**
 * 时钟样式
 */
public enum ClockStyle {
    STYLE_1, STYLE_2
}
