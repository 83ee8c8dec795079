/*
 * Supplies the digit artwork for the two clock styles as lists of drawable resource ids, one
 * method per style. Each list holds ten ids in order, so index n is the image for digit n and
 * callers can map a digit to its picture with get(digit).
 */
package com.valvavio.clocklib.constant;

import com.valvavio.clocklib.R;

import java.util.ArrayList;
import java.util.List;

public class ClockImageLists {

    /**
     * Builds a new mutable list on every call, so a caller may change its copy without affecting
     * others.
     */
    public static List<Integer> getStyle1Images() {
        List<Integer> style1Images = new ArrayList<>();
        style1Images.add(R.mipmap.clo_0_style_1);
        style1Images.add(R.mipmap.clo_1_style_1);
        style1Images.add(R.mipmap.clo_2_style_1);
        style1Images.add(R.mipmap.clo_3_style_1);
        style1Images.add(R.mipmap.clo_4_style_1);
        style1Images.add(R.mipmap.clo_5_style_1);
        style1Images.add(R.mipmap.clo_6_style_1);
        style1Images.add(R.mipmap.clo_7_style_1);
        style1Images.add(R.mipmap.clo_8_style_1);
        style1Images.add(R.mipmap.clo_9_style_1);
        return style1Images;
    }

    /**
     * Same shape as the first style: ten ids, with digit n at index n.
     */
    public static List<Integer> getStyle2Images() {
        List<Integer> style2Images = new ArrayList<>();
        style2Images.add(R.mipmap.clo_0_style_2);
        style2Images.add(R.mipmap.clo_1_style_2);
        style2Images.add(R.mipmap.clo_2_style_2);
        style2Images.add(R.mipmap.clo_3_style_2);
        style2Images.add(R.mipmap.clo_4_style_2);
        style2Images.add(R.mipmap.clo_5_style_2);
        style2Images.add(R.mipmap.clo_6_style_2);
        style2Images.add(R.mipmap.clo_7_style_2);
        style2Images.add(R.mipmap.clo_8_style_2);
        style2Images.add(R.mipmap.clo_9_style_2);
        return style2Images;
    }
}
