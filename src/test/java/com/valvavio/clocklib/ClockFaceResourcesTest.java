/*
 * Checks that the clock-face image lookups return fixed resource ids, that those ids carry the
 * expected entry names, and that each one loads as a drawable. It also checks both digit-style
 * image lists, both end to end and at their first and last entries.
 */
package com.valvavio.clocklib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;

import com.valvavio.clocklib.constant.ClockImageLists;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClockFaceResourcesTest {

    /** Ids the first commit's R$mipmap.java fixed; public.xml must keep them. */
    @Test
    public void clockFaceImagesResolveThroughPinnedResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // Each row pairs a lookup's result with the id it must equal; names holds, at the same
        // index, the entry name that id must resolve to.
        int[][] faces = {
                {ClockFaceResources.getWatchHourIcon(3, 25), 2131689774},
                {ClockFaceResources.getWatchMinuteIcon(30), 2131689857},
                {ClockFaceResources.getWatchSecondIcon(59), 2131689948},
                {ClockFaceResources.getWatch2HourIcon(11, 55), 2131689623},
                {ClockFaceResources.getWatch2MinuteIcon(0), 2131689626},
        };
        String[] names = {"clo_watch_hour_20", "clo_watch_minute_30", "clo_watch_second_59",
                "clo_watch2_hour_71", "clo_watch2_minute"};
        for (int i = 0; i < faces.length; i++) {
            // Three checks per face: the exact id, its entry name, and that a drawable can be
            // created from it.
            assertEquals(names[i], faces[i][1], faces[i][0]);
            assertEquals(names[i], res.getResourceEntryName(faces[i][0]));
            assertNotNull(names[i], res.getDrawable(faces[i][0], null));
        }

        // Style 1 images come first, then style 2, so index 0 is checked as the style-1 zero and
        // index 19 as the style-2 nine.
        List<Integer> digits = new ArrayList<>(ClockImageLists.getStyle1Images());
        digits.addAll(ClockImageLists.getStyle2Images());
        assertEquals(2131689481, (int) digits.get(0));
        assertEquals("clo_0_style_1", res.getResourceEntryName(digits.get(0)));
        assertEquals(2131689518, (int) digits.get(19));
        assertEquals("clo_9_style_2", res.getResourceEntryName(digits.get(19)));
        // Every digit image in both styles must load.
        for (int id : digits) {
            assertNotNull(res.getResourceEntryName(id), res.getDrawable(id, null));
        }
    }
}
