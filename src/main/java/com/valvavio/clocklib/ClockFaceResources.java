/*
 * Turns a clock reading into an integer image ID from the generated R.mipmap resource class, for
 * two parallel image sets whose resource names start with clo_watch_ and clo_watch2_. Each set has
 * three static lookups: hour (which also takes the minute), minute and second. Each lookup is a
 * switch with no shared state, so callers may invoke them in any order and from any thread. The
 * hour lookups choose among 72 names using suffix = hour * 6 + minute / 10, with suffix 0 written
 * as the bare name. The minute and second lookups choose among 60 names by the value itself, and
 * any input outside the listed cases falls to a default branch rather than throwing.
 */
package com.valvavio.clocklib;

public class ClockFaceResources {

    /**
     * Returns the first set's hour image, chosen from the hour and the ten-minute slice of the
     * minute. Only hours 1 to 11 have cases; every other hour, including 0, 12 and negatives,
     * takes the default branch, so a 24-hour value such as 13 gets the same result as 0, not 1.
     * Each branch tests the minute against five thresholds, bucketing it as 0-9, 10-19, 20-29,
     * 30-39, 40-49 and 50 or more, which gives six names per hour and 72 in all.
     */
    public static int getWatchHourIcon(int cHour, int minute) {
        // No arithmetic is done at run time: every suffix is a literal in its own branch.
        // Renaming, adding or reordering resources means editing these literals, and the mirrored
        // literals in getWatch2HourIcon if both sets must stay in step.
        switch (cHour) {
            // Hour 1 owns suffixes 6 to 11, since 1 * 6 = 6, so any time from 1:00 to 1:09 returns
            // suffix 6.
            case 1:
                // A negative minute also passes this first test, so it maps to the hour's first
                // slice instead of failing or wrapping.
                if (minute < 10) {
                    return R.mipmap.clo_watch_hour_6;
                } else if (minute < 20) {
                    return R.mipmap.clo_watch_hour_7;
                } else if (minute < 30) {
                    return R.mipmap.clo_watch_hour_8;
                } else if (minute < 40) {
                    return R.mipmap.clo_watch_hour_9;
                } else if (minute < 50) {
                    return R.mipmap.clo_watch_hour_10;
                } else {
                    return R.mipmap.clo_watch_hour_11;
                }
            // Hour 2 starts at 2 * 6 = 12. At 2:35 the minute fails the 10, 20 and 30 tests and
            // passes the 40 test, giving 12 + 3 = 15.
            case 2:
                if (minute < 10) {
                    return R.mipmap.clo_watch_hour_12;
                } else if (minute < 20) {
                    return R.mipmap.clo_watch_hour_13;
                } else if (minute < 30) {
                    return R.mipmap.clo_watch_hour_14;
                } else if (minute < 40) {
                    return R.mipmap.clo_watch_hour_15;
                } else if (minute < 50) {
                    return R.mipmap.clo_watch_hour_16;
                } else {
                    return R.mipmap.clo_watch_hour_17;
                }
            // Hour 3 covers suffixes 18 to 23, so 3:59 reaches the final else and returns 23.
            case 3:
                if (minute < 10) {
                    return R.mipmap.clo_watch_hour_18;
                } else if (minute < 20) {
                    return R.mipmap.clo_watch_hour_19;
                } else if (minute < 30) {
                    return R.mipmap.clo_watch_hour_20;
                } else if (minute < 40) {
                    return R.mipmap.clo_watch_hour_21;
                } else if (minute < 50) {
                    return R.mipmap.clo_watch_hour_22;
                } else {
                    return R.mipmap.clo_watch_hour_23;
                }
            // Hour 4 covers 24 to 29. At 4:20 the minute fails the 20 test and passes the 30 test,
            // so minute 20 is the first minute of suffix 26.
            case 4:
                if (minute < 10) {
                    return R.mipmap.clo_watch_hour_24;
                } else if (minute < 20) {
                    return R.mipmap.clo_watch_hour_25;
                } else if (minute < 30) {
                    return R.mipmap.clo_watch_hour_26;
                } else if (minute < 40) {
                    return R.mipmap.clo_watch_hour_27;
                } else if (minute < 50) {
                    return R.mipmap.clo_watch_hour_28;
                } else {
                    return R.mipmap.clo_watch_hour_29;
                }
            // Hour 5 covers 30 to 35. Boundary minutes 10, 20, 30, 40 and 50 always open the next
            // slice because each test is strictly less-than.
            case 5:
                if (minute < 10) {
                    return R.mipmap.clo_watch_hour_30;
                } else if (minute < 20) {
                    return R.mipmap.clo_watch_hour_31;
                } else if (minute < 30) {
                    return R.mipmap.clo_watch_hour_32;
                } else if (minute < 40) {
                    return R.mipmap.clo_watch_hour_33;
                } else if (minute < 50) {
                    return R.mipmap.clo_watch_hour_34;
                } else {
                    return R.mipmap.clo_watch_hour_35;
                }
            // Hour 6 covers 36 to 41, so 6:45 gives 36 + 4 = 40.
            case 6:
                if (minute < 10) {
                    return R.mipmap.clo_watch_hour_36;
                } else if (minute < 20) {
                    return R.mipmap.clo_watch_hour_37;
                } else if (minute < 30) {
                    return R.mipmap.clo_watch_hour_38;
                } else if (minute < 40) {
                    return R.mipmap.clo_watch_hour_39;
                } else if (minute < 50) {
                    return R.mipmap.clo_watch_hour_40;
                } else {
                    return R.mipmap.clo_watch_hour_41;
                }
            // Hour 7 covers 42 to 47, so 7:10 gives 42 + 1 = 43.
            case 7:
                if (minute < 10) {
                    return R.mipmap.clo_watch_hour_42;
                } else if (minute < 20) {
                    return R.mipmap.clo_watch_hour_43;
                } else if (minute < 30) {
                    return R.mipmap.clo_watch_hour_44;
                } else if (minute < 40) {
                    return R.mipmap.clo_watch_hour_45;
                } else if (minute < 50) {
                    return R.mipmap.clo_watch_hour_46;
                } else {
                    return R.mipmap.clo_watch_hour_47;
                }
            // Hour 8 covers 48 to 53, and 8:09 still returns 48 because 9 < 10.
            case 8:
                if (minute < 10) {
                    return R.mipmap.clo_watch_hour_48;
                } else if (minute < 20) {
                    return R.mipmap.clo_watch_hour_49;
                } else if (minute < 30) {
                    return R.mipmap.clo_watch_hour_50;
                } else if (minute < 40) {
                    return R.mipmap.clo_watch_hour_51;
                } else if (minute < 50) {
                    return R.mipmap.clo_watch_hour_52;
                } else {
                    return R.mipmap.clo_watch_hour_53;
                }
            // Hour 9 covers 54 to 59, so 9:50 takes the final else and returns 59.
            case 9:
                if (minute < 10) {
                    return R.mipmap.clo_watch_hour_54;
                } else if (minute < 20) {
                    return R.mipmap.clo_watch_hour_55;
                } else if (minute < 30) {
                    return R.mipmap.clo_watch_hour_56;
                } else if (minute < 40) {
                    return R.mipmap.clo_watch_hour_57;
                } else if (minute < 50) {
                    return R.mipmap.clo_watch_hour_58;
                } else {
                    return R.mipmap.clo_watch_hour_59;
                }
            // Hour 10 covers 60 to 65, so 10:30 gives 60 + 3 = 63.
            case 10:
                if (minute < 10) {
                    return R.mipmap.clo_watch_hour_60;
                } else if (minute < 20) {
                    return R.mipmap.clo_watch_hour_61;
                } else if (minute < 30) {
                    return R.mipmap.clo_watch_hour_62;
                } else if (minute < 40) {
                    return R.mipmap.clo_watch_hour_63;
                } else if (minute < 50) {
                    return R.mipmap.clo_watch_hour_64;
                } else {
                    return R.mipmap.clo_watch_hour_65;
                }
            // Hour 11 covers 66 to 71, the highest suffixes in this set, so 11:55 returns 71.
            case 11:
                if (minute < 10) {
                    return R.mipmap.clo_watch_hour_66;
                } else if (minute < 20) {
                    return R.mipmap.clo_watch_hour_67;
                } else if (minute < 30) {
                    return R.mipmap.clo_watch_hour_68;
                } else if (minute < 40) {
                    return R.mipmap.clo_watch_hour_69;
                } else if (minute < 50) {
                    return R.mipmap.clo_watch_hour_70;
                } else {
                    return R.mipmap.clo_watch_hour_71;
                }
            // Every hour not matched above ends here, so hour 0 and hour 12 share the base slice.
            // The slices follow the same minute thresholds as the numbered hours.
            default:
                if (minute < 10) {
                    // Slice 0 of the base hour uses the name with no numeric suffix. The next five
                    // slices continue at suffixes 1 to 5, so 12:25 (or 0:25) returns suffix 2.
                    return R.mipmap.clo_watch_hour;
                } else if (minute < 20) {
                    return R.mipmap.clo_watch_hour_1;
                } else if (minute < 30) {
                    return R.mipmap.clo_watch_hour_2;
                } else if (minute < 40) {
                    return R.mipmap.clo_watch_hour_3;
                } else if (minute < 50) {
                    return R.mipmap.clo_watch_hour_4;
                } else {
                    // Minutes of 50 and above, including out-of-range values, land on suffix 5,
                    // the last base-hour name before hour 1 begins at 6.
                    return R.mipmap.clo_watch_hour_5;
                }
        }
    }

    /**
     * Returns the first set's minute image by exact match on the value. Values 1 to 59 map to the
     * same-numbered suffix. Zero and any value outside 1 to 59, such as 60 or -1, take the default
     * and return the unsuffixed name, so nothing is clamped or wrapped modulo 60.
     */
    public static int getWatchMinuteIcon(int cMinute) {
        // There is no range arithmetic here, unlike the hour lookup: one case per value, 59 cases
        // plus the default, 60 names in total.
        switch (cMinute) {
            // Each case returns the suffix equal to its label, so minute 30 returns
            // clo_watch_minute_30 and minute 59 returns clo_watch_minute_59.
            case 1:
                return R.mipmap.clo_watch_minute_1;
            case 2:
                return R.mipmap.clo_watch_minute_2;
            case 3:
                return R.mipmap.clo_watch_minute_3;
            case 4:
                return R.mipmap.clo_watch_minute_4;
            case 5:
                return R.mipmap.clo_watch_minute_5;
            case 6:
                return R.mipmap.clo_watch_minute_6;
            case 7:
                return R.mipmap.clo_watch_minute_7;
            case 8:
                return R.mipmap.clo_watch_minute_8;
            case 9:
                return R.mipmap.clo_watch_minute_9;
            case 10:
                return R.mipmap.clo_watch_minute_10;
            case 11:
                return R.mipmap.clo_watch_minute_11;
            case 12:
                return R.mipmap.clo_watch_minute_12;
            case 13:
                return R.mipmap.clo_watch_minute_13;
            case 14:
                return R.mipmap.clo_watch_minute_14;
            case 15:
                return R.mipmap.clo_watch_minute_15;
            case 16:
                return R.mipmap.clo_watch_minute_16;
            case 17:
                return R.mipmap.clo_watch_minute_17;
            case 18:
                return R.mipmap.clo_watch_minute_18;
            case 19:
                return R.mipmap.clo_watch_minute_19;
            case 20:
                return R.mipmap.clo_watch_minute_20;
            case 21:
                return R.mipmap.clo_watch_minute_21;
            case 22:
                return R.mipmap.clo_watch_minute_22;
            case 23:
                return R.mipmap.clo_watch_minute_23;
            case 24:
                return R.mipmap.clo_watch_minute_24;
            case 25:
                return R.mipmap.clo_watch_minute_25;
            case 26:
                return R.mipmap.clo_watch_minute_26;
            case 27:
                return R.mipmap.clo_watch_minute_27;
            case 28:
                return R.mipmap.clo_watch_minute_28;
            case 29:
                return R.mipmap.clo_watch_minute_29;
            // Minute 30 is the halfway case; both sides of it follow the same label-equals-suffix
            // rule, so no offset is applied anywhere in this switch.
            case 30:
                return R.mipmap.clo_watch_minute_30;
            case 31:
                return R.mipmap.clo_watch_minute_31;
            case 32:
                return R.mipmap.clo_watch_minute_32;
            case 33:
                return R.mipmap.clo_watch_minute_33;
            case 34:
                return R.mipmap.clo_watch_minute_34;
            case 35:
                return R.mipmap.clo_watch_minute_35;
            case 36:
                return R.mipmap.clo_watch_minute_36;
            case 37:
                return R.mipmap.clo_watch_minute_37;
            case 38:
                return R.mipmap.clo_watch_minute_38;
            case 39:
                return R.mipmap.clo_watch_minute_39;
            case 40:
                return R.mipmap.clo_watch_minute_40;
            case 41:
                return R.mipmap.clo_watch_minute_41;
            case 42:
                return R.mipmap.clo_watch_minute_42;
            case 43:
                return R.mipmap.clo_watch_minute_43;
            case 44:
                return R.mipmap.clo_watch_minute_44;
            case 45:
                return R.mipmap.clo_watch_minute_45;
            case 46:
                return R.mipmap.clo_watch_minute_46;
            case 47:
                return R.mipmap.clo_watch_minute_47;
            case 48:
                return R.mipmap.clo_watch_minute_48;
            case 49:
                return R.mipmap.clo_watch_minute_49;
            case 50:
                return R.mipmap.clo_watch_minute_50;
            case 51:
                return R.mipmap.clo_watch_minute_51;
            case 52:
                return R.mipmap.clo_watch_minute_52;
            case 53:
                return R.mipmap.clo_watch_minute_53;
            case 54:
                return R.mipmap.clo_watch_minute_54;
            case 55:
                return R.mipmap.clo_watch_minute_55;
            case 56:
                return R.mipmap.clo_watch_minute_56;
            case 57:
                return R.mipmap.clo_watch_minute_57;
            case 58:
                return R.mipmap.clo_watch_minute_58;
            case 59:
                return R.mipmap.clo_watch_minute_59;
            // No case 0 exists, so minute 0 reaches this default together with every out-of-range
            // value, for example 75 from an unnormalised sum.
            default:
                return R.mipmap.clo_watch_minute;
        }
    }

    /**
     * Returns the first set's second image, with the same exact-match shape as the minute lookup.
     * Seconds 1 to 59 map to the same-numbered suffix, and 0 or any other value, including 60
     * (which some time sources can report for a leap second), returns the unsuffixed name.
     */
    public static int getWatchSecondIcon(int cSecond) {
        switch (cSecond) {
            // Second 1 returns suffix 1; the suffix always equals the matched label, so second 45
            // returns clo_watch_second_45.
            case 1:
                return R.mipmap.clo_watch_second_1;
            case 2:
                return R.mipmap.clo_watch_second_2;
            case 3:
                return R.mipmap.clo_watch_second_3;
            case 4:
                return R.mipmap.clo_watch_second_4;
            case 5:
                return R.mipmap.clo_watch_second_5;
            case 6:
                return R.mipmap.clo_watch_second_6;
            case 7:
                return R.mipmap.clo_watch_second_7;
            case 8:
                return R.mipmap.clo_watch_second_8;
            case 9:
                return R.mipmap.clo_watch_second_9;
            case 10:
                return R.mipmap.clo_watch_second_10;
            case 11:
                return R.mipmap.clo_watch_second_11;
            case 12:
                return R.mipmap.clo_watch_second_12;
            case 13:
                return R.mipmap.clo_watch_second_13;
            case 14:
                return R.mipmap.clo_watch_second_14;
            case 15:
                return R.mipmap.clo_watch_second_15;
            case 16:
                return R.mipmap.clo_watch_second_16;
            case 17:
                return R.mipmap.clo_watch_second_17;
            case 18:
                return R.mipmap.clo_watch_second_18;
            case 19:
                return R.mipmap.clo_watch_second_19;
            case 20:
                return R.mipmap.clo_watch_second_20;
            case 21:
                return R.mipmap.clo_watch_second_21;
            case 22:
                return R.mipmap.clo_watch_second_22;
            case 23:
                return R.mipmap.clo_watch_second_23;
            case 24:
                return R.mipmap.clo_watch_second_24;
            case 25:
                return R.mipmap.clo_watch_second_25;
            case 26:
                return R.mipmap.clo_watch_second_26;
            case 27:
                return R.mipmap.clo_watch_second_27;
            case 28:
                return R.mipmap.clo_watch_second_28;
            case 29:
                return R.mipmap.clo_watch_second_29;
            // Second 30 returns suffix 30; there are no ten-second buckets here, so each second of
            // the minute has its own image.
            case 30:
                return R.mipmap.clo_watch_second_30;
            case 31:
                return R.mipmap.clo_watch_second_31;
            case 32:
                return R.mipmap.clo_watch_second_32;
            case 33:
                return R.mipmap.clo_watch_second_33;
            case 34:
                return R.mipmap.clo_watch_second_34;
            case 35:
                return R.mipmap.clo_watch_second_35;
            case 36:
                return R.mipmap.clo_watch_second_36;
            case 37:
                return R.mipmap.clo_watch_second_37;
            case 38:
                return R.mipmap.clo_watch_second_38;
            case 39:
                return R.mipmap.clo_watch_second_39;
            case 40:
                return R.mipmap.clo_watch_second_40;
            case 41:
                return R.mipmap.clo_watch_second_41;
            case 42:
                return R.mipmap.clo_watch_second_42;
            case 43:
                return R.mipmap.clo_watch_second_43;
            case 44:
                return R.mipmap.clo_watch_second_44;
            case 45:
                return R.mipmap.clo_watch_second_45;
            case 46:
                return R.mipmap.clo_watch_second_46;
            case 47:
                return R.mipmap.clo_watch_second_47;
            case 48:
                return R.mipmap.clo_watch_second_48;
            case 49:
                return R.mipmap.clo_watch_second_49;
            case 50:
                return R.mipmap.clo_watch_second_50;
            case 51:
                return R.mipmap.clo_watch_second_51;
            case 52:
                return R.mipmap.clo_watch_second_52;
            case 53:
                return R.mipmap.clo_watch_second_53;
            case 54:
                return R.mipmap.clo_watch_second_54;
            case 55:
                return R.mipmap.clo_watch_second_55;
            case 56:
                return R.mipmap.clo_watch_second_56;
            case 57:
                return R.mipmap.clo_watch_second_57;
            case 58:
                return R.mipmap.clo_watch_second_58;
            case 59:
                return R.mipmap.clo_watch_second_59;
            // Second 0 has no case of its own and is served by this default, which is also the
            // result for any negative value.
            default:
                return R.mipmap.clo_watch_second;
        }
    }

    /**
     * Returns the second set's hour image, using the same bucketing as getWatchHourIcon: suffix =
     * hour * 6 + minute / 10 for hours 1 to 11, and the default for any other hour. Only the name
     * prefix clo_watch2_ differs, so for every input this method picks the same suffix as the
     * first set.
     */
    public static int getWatch2HourIcon(int cHour, int minute) {
        // As in the first set, hours 0 and 12 and values of 13 or more fall to the default;
        // callers on a 24-hour clock would need to reduce the hour themselves before calling.
        switch (cHour) {
            // Hour 1 covers suffixes 6 to 11; 1:15 passes the 20 test, giving 6 + 1 = 7.
            case 1:
                // A negative minute passes this first test too and returns the hour's first slice.
                if (minute < 10) {
                    return R.mipmap.clo_watch2_hour_6;
                } else if (minute < 20) {
                    return R.mipmap.clo_watch2_hour_7;
                } else if (minute < 30) {
                    return R.mipmap.clo_watch2_hour_8;
                } else if (minute < 40) {
                    return R.mipmap.clo_watch2_hour_9;
                } else if (minute < 50) {
                    return R.mipmap.clo_watch2_hour_10;
                } else {
                    return R.mipmap.clo_watch2_hour_11;
                }
            // Hour 2 covers 12 to 17, so 2:40 gives 12 + 4 = 16.
            case 2:
                if (minute < 10) {
                    return R.mipmap.clo_watch2_hour_12;
                } else if (minute < 20) {
                    return R.mipmap.clo_watch2_hour_13;
                } else if (minute < 30) {
                    return R.mipmap.clo_watch2_hour_14;
                } else if (minute < 40) {
                    return R.mipmap.clo_watch2_hour_15;
                } else if (minute < 50) {
                    return R.mipmap.clo_watch2_hour_16;
                } else {
                    return R.mipmap.clo_watch2_hour_17;
                }
            // Hour 3 covers 18 to 23, so 3:05 returns 18.
            case 3:
                if (minute < 10) {
                    return R.mipmap.clo_watch2_hour_18;
                } else if (minute < 20) {
                    return R.mipmap.clo_watch2_hour_19;
                } else if (minute < 30) {
                    return R.mipmap.clo_watch2_hour_20;
                } else if (minute < 40) {
                    return R.mipmap.clo_watch2_hour_21;
                } else if (minute < 50) {
                    return R.mipmap.clo_watch2_hour_22;
                } else {
                    return R.mipmap.clo_watch2_hour_23;
                }
            // Hour 4 covers 24 to 29, so 4:29 passes the 30 test and returns 26.
            case 4:
                if (minute < 10) {
                    return R.mipmap.clo_watch2_hour_24;
                } else if (minute < 20) {
                    return R.mipmap.clo_watch2_hour_25;
                } else if (minute < 30) {
                    return R.mipmap.clo_watch2_hour_26;
                } else if (minute < 40) {
                    return R.mipmap.clo_watch2_hour_27;
                } else if (minute < 50) {
                    return R.mipmap.clo_watch2_hour_28;
                } else {
                    return R.mipmap.clo_watch2_hour_29;
                }
            // Hour 5 covers 30 to 35, so 5:50 takes the final else and returns 35.
            case 5:
                if (minute < 10) {
                    return R.mipmap.clo_watch2_hour_30;
                } else if (minute < 20) {
                    return R.mipmap.clo_watch2_hour_31;
                } else if (minute < 30) {
                    return R.mipmap.clo_watch2_hour_32;
                } else if (minute < 40) {
                    return R.mipmap.clo_watch2_hour_33;
                } else if (minute < 50) {
                    return R.mipmap.clo_watch2_hour_34;
                } else {
                    return R.mipmap.clo_watch2_hour_35;
                }
            // Hour 6 covers 36 to 41, so 6:00 returns 36.
            case 6:
                if (minute < 10) {
                    return R.mipmap.clo_watch2_hour_36;
                } else if (minute < 20) {
                    return R.mipmap.clo_watch2_hour_37;
                } else if (minute < 30) {
                    return R.mipmap.clo_watch2_hour_38;
                } else if (minute < 40) {
                    return R.mipmap.clo_watch2_hour_39;
                } else if (minute < 50) {
                    return R.mipmap.clo_watch2_hour_40;
                } else {
                    return R.mipmap.clo_watch2_hour_41;
                }
            // Hour 7 covers 42 to 47, so 7:39 passes the 40 test and returns 45.
            case 7:
                if (minute < 10) {
                    return R.mipmap.clo_watch2_hour_42;
                } else if (minute < 20) {
                    return R.mipmap.clo_watch2_hour_43;
                } else if (minute < 30) {
                    return R.mipmap.clo_watch2_hour_44;
                } else if (minute < 40) {
                    return R.mipmap.clo_watch2_hour_45;
                } else if (minute < 50) {
                    return R.mipmap.clo_watch2_hour_46;
                } else {
                    return R.mipmap.clo_watch2_hour_47;
                }
            // Hour 8 covers 48 to 53, so 8:20 returns 50.
            case 8:
                if (minute < 10) {
                    return R.mipmap.clo_watch2_hour_48;
                } else if (minute < 20) {
                    return R.mipmap.clo_watch2_hour_49;
                } else if (minute < 30) {
                    return R.mipmap.clo_watch2_hour_50;
                } else if (minute < 40) {
                    return R.mipmap.clo_watch2_hour_51;
                } else if (minute < 50) {
                    return R.mipmap.clo_watch2_hour_52;
                } else {
                    return R.mipmap.clo_watch2_hour_53;
                }
            // Hour 9 covers 54 to 59, so 9:11 returns 55.
            case 9:
                if (minute < 10) {
                    return R.mipmap.clo_watch2_hour_54;
                } else if (minute < 20) {
                    return R.mipmap.clo_watch2_hour_55;
                } else if (minute < 30) {
                    return R.mipmap.clo_watch2_hour_56;
                } else if (minute < 40) {
                    return R.mipmap.clo_watch2_hour_57;
                } else if (minute < 50) {
                    return R.mipmap.clo_watch2_hour_58;
                } else {
                    return R.mipmap.clo_watch2_hour_59;
                }
            // Hour 10 covers 60 to 65, so 10:49 passes the 50 test and returns 64.
            case 10:
                if (minute < 10) {
                    return R.mipmap.clo_watch2_hour_60;
                } else if (minute < 20) {
                    return R.mipmap.clo_watch2_hour_61;
                } else if (minute < 30) {
                    return R.mipmap.clo_watch2_hour_62;
                } else if (minute < 40) {
                    return R.mipmap.clo_watch2_hour_63;
                } else if (minute < 50) {
                    return R.mipmap.clo_watch2_hour_64;
                } else {
                    return R.mipmap.clo_watch2_hour_65;
                }
            // Hour 11 covers 66 to 71; 11:59 returns 71, the largest suffix this method can
            // produce.
            case 11:
                if (minute < 10) {
                    return R.mipmap.clo_watch2_hour_66;
                } else if (minute < 20) {
                    return R.mipmap.clo_watch2_hour_67;
                } else if (minute < 30) {
                    return R.mipmap.clo_watch2_hour_68;
                } else if (minute < 40) {
                    return R.mipmap.clo_watch2_hour_69;
                } else if (minute < 50) {
                    return R.mipmap.clo_watch2_hour_70;
                } else {
                    return R.mipmap.clo_watch2_hour_71;
                }
            // Any hour without a case lands here, including 0 and 12, using the base slice with
            // the usual minute thresholds.
            default:
                if (minute < 10) {
                    // Slice 0 uses the bare name clo_watch2_hour, and the following slices use
                    // suffixes 1 to 5, so 0:40 returns suffix 4.
                    return R.mipmap.clo_watch2_hour;
                } else if (minute < 20) {
                    return R.mipmap.clo_watch2_hour_1;
                } else if (minute < 30) {
                    return R.mipmap.clo_watch2_hour_2;
                } else if (minute < 40) {
                    return R.mipmap.clo_watch2_hour_3;
                } else if (minute < 50) {
                    return R.mipmap.clo_watch2_hour_4;
                } else {
                    return R.mipmap.clo_watch2_hour_5;
                }
        }
    }

    /**
     * Returns the second set's minute image, with the same exact-match rule as getWatchMinuteIcon.
     * Values 1 to 59 map to the same-numbered suffix, and 0 or any other value returns the
     * unsuffixed name.
     */
    public static int getWatch2MinuteIcon(int cMinute) {
        switch (cMinute) {
            // Minute 1 returns suffix 1, and each later case keeps the label-equals-suffix rule up
            // to 59.
            case 1:
                return R.mipmap.clo_watch2_minute_1;
            case 2:
                return R.mipmap.clo_watch2_minute_2;
            case 3:
                return R.mipmap.clo_watch2_minute_3;
            case 4:
                return R.mipmap.clo_watch2_minute_4;
            case 5:
                return R.mipmap.clo_watch2_minute_5;
            case 6:
                return R.mipmap.clo_watch2_minute_6;
            case 7:
                return R.mipmap.clo_watch2_minute_7;
            case 8:
                return R.mipmap.clo_watch2_minute_8;
            case 9:
                return R.mipmap.clo_watch2_minute_9;
            case 10:
                return R.mipmap.clo_watch2_minute_10;
            case 11:
                return R.mipmap.clo_watch2_minute_11;
            case 12:
                return R.mipmap.clo_watch2_minute_12;
            case 13:
                return R.mipmap.clo_watch2_minute_13;
            case 14:
                return R.mipmap.clo_watch2_minute_14;
            case 15:
                return R.mipmap.clo_watch2_minute_15;
            case 16:
                return R.mipmap.clo_watch2_minute_16;
            case 17:
                return R.mipmap.clo_watch2_minute_17;
            case 18:
                return R.mipmap.clo_watch2_minute_18;
            case 19:
                return R.mipmap.clo_watch2_minute_19;
            case 20:
                return R.mipmap.clo_watch2_minute_20;
            case 21:
                return R.mipmap.clo_watch2_minute_21;
            case 22:
                return R.mipmap.clo_watch2_minute_22;
            case 23:
                return R.mipmap.clo_watch2_minute_23;
            case 24:
                return R.mipmap.clo_watch2_minute_24;
            case 25:
                return R.mipmap.clo_watch2_minute_25;
            case 26:
                return R.mipmap.clo_watch2_minute_26;
            case 27:
                return R.mipmap.clo_watch2_minute_27;
            case 28:
                return R.mipmap.clo_watch2_minute_28;
            case 29:
                return R.mipmap.clo_watch2_minute_29;
            // Minute 30 maps straight to suffix 30 with no halving or bucketing.
            case 30:
                return R.mipmap.clo_watch2_minute_30;
            case 31:
                return R.mipmap.clo_watch2_minute_31;
            case 32:
                return R.mipmap.clo_watch2_minute_32;
            case 33:
                return R.mipmap.clo_watch2_minute_33;
            case 34:
                return R.mipmap.clo_watch2_minute_34;
            case 35:
                return R.mipmap.clo_watch2_minute_35;
            case 36:
                return R.mipmap.clo_watch2_minute_36;
            case 37:
                return R.mipmap.clo_watch2_minute_37;
            case 38:
                return R.mipmap.clo_watch2_minute_38;
            case 39:
                return R.mipmap.clo_watch2_minute_39;
            case 40:
                return R.mipmap.clo_watch2_minute_40;
            case 41:
                return R.mipmap.clo_watch2_minute_41;
            case 42:
                return R.mipmap.clo_watch2_minute_42;
            case 43:
                return R.mipmap.clo_watch2_minute_43;
            case 44:
                return R.mipmap.clo_watch2_minute_44;
            case 45:
                return R.mipmap.clo_watch2_minute_45;
            case 46:
                return R.mipmap.clo_watch2_minute_46;
            case 47:
                return R.mipmap.clo_watch2_minute_47;
            case 48:
                return R.mipmap.clo_watch2_minute_48;
            case 49:
                return R.mipmap.clo_watch2_minute_49;
            case 50:
                return R.mipmap.clo_watch2_minute_50;
            case 51:
                return R.mipmap.clo_watch2_minute_51;
            case 52:
                return R.mipmap.clo_watch2_minute_52;
            case 53:
                return R.mipmap.clo_watch2_minute_53;
            case 54:
                return R.mipmap.clo_watch2_minute_54;
            case 55:
                return R.mipmap.clo_watch2_minute_55;
            case 56:
                return R.mipmap.clo_watch2_minute_56;
            case 57:
                return R.mipmap.clo_watch2_minute_57;
            case 58:
                return R.mipmap.clo_watch2_minute_58;
            case 59:
                return R.mipmap.clo_watch2_minute_59;
            // Minute 0 and every value outside 1 to 59 share this default.
            default:
                return R.mipmap.clo_watch2_minute;
        }
    }

    /**
     * Returns the second set's second image, by the same exact-match rule as getWatchSecondIcon.
     * Seconds 1 to 59 map to the same-numbered suffix, and 0 or any out-of-range value maps to the
     * unsuffixed name.
     */
    public static int getWatch2SecondIcon(int cSecond) {
        switch (cSecond) {
            // Second 1 returns suffix 1, and the cases continue one per value up to 59.
            case 1:
                return R.mipmap.clo_watch2_second_1;
            case 2:
                return R.mipmap.clo_watch2_second_2;
            case 3:
                return R.mipmap.clo_watch2_second_3;
            case 4:
                return R.mipmap.clo_watch2_second_4;
            case 5:
                return R.mipmap.clo_watch2_second_5;
            case 6:
                return R.mipmap.clo_watch2_second_6;
            case 7:
                return R.mipmap.clo_watch2_second_7;
            case 8:
                return R.mipmap.clo_watch2_second_8;
            case 9:
                return R.mipmap.clo_watch2_second_9;
            case 10:
                return R.mipmap.clo_watch2_second_10;
            case 11:
                return R.mipmap.clo_watch2_second_11;
            case 12:
                return R.mipmap.clo_watch2_second_12;
            case 13:
                return R.mipmap.clo_watch2_second_13;
            case 14:
                return R.mipmap.clo_watch2_second_14;
            case 15:
                return R.mipmap.clo_watch2_second_15;
            case 16:
                return R.mipmap.clo_watch2_second_16;
            case 17:
                return R.mipmap.clo_watch2_second_17;
            case 18:
                return R.mipmap.clo_watch2_second_18;
            case 19:
                return R.mipmap.clo_watch2_second_19;
            case 20:
                return R.mipmap.clo_watch2_second_20;
            case 21:
                return R.mipmap.clo_watch2_second_21;
            case 22:
                return R.mipmap.clo_watch2_second_22;
            case 23:
                return R.mipmap.clo_watch2_second_23;
            case 24:
                return R.mipmap.clo_watch2_second_24;
            case 25:
                return R.mipmap.clo_watch2_second_25;
            case 26:
                return R.mipmap.clo_watch2_second_26;
            case 27:
                return R.mipmap.clo_watch2_second_27;
            case 28:
                return R.mipmap.clo_watch2_second_28;
            case 29:
                return R.mipmap.clo_watch2_second_29;
            // Second 30 returns suffix 30; as with every case in this switch, the result depends
            // only on this single argument.
            case 30:
                return R.mipmap.clo_watch2_second_30;
            case 31:
                return R.mipmap.clo_watch2_second_31;
            case 32:
                return R.mipmap.clo_watch2_second_32;
            case 33:
                return R.mipmap.clo_watch2_second_33;
            case 34:
                return R.mipmap.clo_watch2_second_34;
            case 35:
                return R.mipmap.clo_watch2_second_35;
            case 36:
                return R.mipmap.clo_watch2_second_36;
            case 37:
                return R.mipmap.clo_watch2_second_37;
            case 38:
                return R.mipmap.clo_watch2_second_38;
            case 39:
                return R.mipmap.clo_watch2_second_39;
            case 40:
                return R.mipmap.clo_watch2_second_40;
            case 41:
                return R.mipmap.clo_watch2_second_41;
            case 42:
                return R.mipmap.clo_watch2_second_42;
            case 43:
                return R.mipmap.clo_watch2_second_43;
            case 44:
                return R.mipmap.clo_watch2_second_44;
            case 45:
                return R.mipmap.clo_watch2_second_45;
            case 46:
                return R.mipmap.clo_watch2_second_46;
            case 47:
                return R.mipmap.clo_watch2_second_47;
            case 48:
                return R.mipmap.clo_watch2_second_48;
            case 49:
                return R.mipmap.clo_watch2_second_49;
            case 50:
                return R.mipmap.clo_watch2_second_50;
            case 51:
                return R.mipmap.clo_watch2_second_51;
            case 52:
                return R.mipmap.clo_watch2_second_52;
            case 53:
                return R.mipmap.clo_watch2_second_53;
            case 54:
                return R.mipmap.clo_watch2_second_54;
            case 55:
                return R.mipmap.clo_watch2_second_55;
            case 56:
                return R.mipmap.clo_watch2_second_56;
            case 57:
                return R.mipmap.clo_watch2_second_57;
            case 58:
                return R.mipmap.clo_watch2_second_58;
            case 59:
                return R.mipmap.clo_watch2_second_59;
            // Second 0 reaches this default, as do values such as 60 or -5, so the method never
            // throws for any int.
            default:
                return R.mipmap.clo_watch2_second;
        }
    }


}
