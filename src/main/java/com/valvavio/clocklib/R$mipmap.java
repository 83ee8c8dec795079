package com.valvavio.clocklib;

/**
 * Holds the integer IDs of the image resources in this package's mipmap type, one static final int
 * per resource name. Each ID follows the Android resource ID layout: the high byte is the package
 * (0x7F), the next byte is the resource type, and the low 16 bits are the entry index within that
 * type. For example, 2131689472 is 0x7F0F0000, which is type 0x0F, entry 0. Every field in this
 * class shares the same package and type bytes, so only the low 16 bits differ. The fields are
 * compile-time constants, so Java copies their values into every class that reads them. If the IDs
 * change, those callers have to be recompiled, or they will keep using the old numbers.
 */
public final class R$mipmap {
    /**
     * Fields are listed in name order, and their IDs rise in that same order. Code should look
     * resources up by field name and never by an ID's position, because a renamed or added
     * resource shifts every later ID.
     */
    public static final int all_back_black = 2131689472;
    public static final int all_back_gray = 2131689473;
    public static final int all_back_white = 2131689474;
    public static final int all_enter_black = 2131689475;
    public static final int all_enter_gray = 2131689476;
    public static final int all_enter_white = 2131689477;
    /**
     * Fields from here to the end of the "clo_" group are plain single images, not frame
     * sequences. Their IDs still follow on one after another from the back and enter icons above.
     */
    public static final int canyin = 2131689478;
    public static final int changge = 2131689479;
    public static final int chiqingcai = 2131689480;
    /**
     * For each digit 0 to 9 there are four images: style_1, style_2, and a pair for style_3 split
     * into _b and _t. Anything that picks a digit image by number and style has to cover all ten
     * digits and all four variants, or some digit will have no matching field.
     */
    public static final int clo_0_style_1 = 2131689481;
    public static final int clo_0_style_2 = 2131689482;
    public static final int clo_0_style_3_b = 2131689483;
    public static final int clo_0_style_3_t = 2131689484;
    public static final int clo_1_style_1 = 2131689485;
    public static final int clo_1_style_2 = 2131689486;
    public static final int clo_1_style_3_b = 2131689487;
    public static final int clo_1_style_3_t = 2131689488;
    public static final int clo_2_style_1 = 2131689489;
    public static final int clo_2_style_2 = 2131689490;
    public static final int clo_2_style_3_b = 2131689491;
    public static final int clo_2_style_3_t = 2131689492;
    public static final int clo_3_style_1 = 2131689493;
    public static final int clo_3_style_2 = 2131689494;
    public static final int clo_3_style_3_b = 2131689495;
    public static final int clo_3_style_3_t = 2131689496;
    public static final int clo_4_style_1 = 2131689497;
    public static final int clo_4_style_2 = 2131689498;
    public static final int clo_4_style_3_b = 2131689499;
    public static final int clo_4_style_3_t = 2131689500;
    public static final int clo_5_style_1 = 2131689501;
    public static final int clo_5_style_2 = 2131689502;
    public static final int clo_5_style_3_b = 2131689503;
    public static final int clo_5_style_3_t = 2131689504;
    public static final int clo_6_style_1 = 2131689505;
    public static final int clo_6_style_2 = 2131689506;
    public static final int clo_6_style_3_b = 2131689507;
    public static final int clo_6_style_3_t = 2131689508;
    public static final int clo_7_style_1 = 2131689509;
    public static final int clo_7_style_2 = 2131689510;
    public static final int clo_7_style_3_b = 2131689511;
    public static final int clo_7_style_3_t = 2131689512;
    public static final int clo_8_style_1 = 2131689513;
    public static final int clo_8_style_2 = 2131689514;
    public static final int clo_8_style_3_b = 2131689515;
    public static final int clo_8_style_3_t = 2131689516;
    public static final int clo_9_style_1 = 2131689517;
    public static final int clo_9_style_2 = 2131689518;
    public static final int clo_9_style_3_b = 2131689519;
    public static final int clo_9_style_3_t = 2131689520;
    public static final int clo_clock2_bg_image = 2131689521;
    public static final int clo_clock3_func_btn_dark = 2131689522;
    public static final int clo_clock3_func_btn_light = 2131689523;
    public static final int clo_clock3_night_off = 2131689524;
    public static final int clo_clock3_night_on = 2131689525;
    public static final int clo_clock3_orientation_dark = 2131689526;
    public static final int clo_clock3_orientation_light = 2131689527;
    public static final int clo_clock3_setting_dark = 2131689528;
    public static final int clo_clock3_setting_light = 2131689529;
    public static final int clo_clock3_sound_off_dark = 2131689530;
    public static final int clo_clock3_sound_off_light = 2131689531;
    public static final int clo_clock3_sound_on_dark = 2131689532;
    public static final int clo_clock3_sound_on_light = 2131689533;
    public static final int clo_clock3_style_dark = 2131689534;
    public static final int clo_clock3_style_light = 2131689535;
    public static final int clo_clock3_tool_dark = 2131689536;
    public static final int clo_clock3_tool_light = 2131689537;
    public static final int clo_fan_bottom_bg = 2131689538;
    public static final int clo_fan_top_bg = 2131689539;
    public static final int clo_style_popup_1 = 2131689540;
    public static final int clo_style_popup_2 = 2131689541;
    public static final int clo_style_popup_3 = 2131689542;
    public static final int clo_style_popup_4 = 2131689543;
    public static final int clo_style_popup_5 = 2131689544;
    public static final int clo_style_popup_6 = 2131689545;
    public static final int clo_style_popup_7 = 2131689546;
    public static final int clo_style_popup_btn_dark = 2131689547;
    public static final int clo_style_popup_btn_light = 2131689548;
    public static final int clo_style_popup_lock_dark = 2131689549;
    public static final int clo_style_popup_lock_light = 2131689550;
    /**
     * The name clo_watch21_b1g does not match the clo_watchN_bg pattern used by the other watch
     * backgrounds. A lookup that builds names from that pattern will not reach this field, so it
     * has to be named directly.
     */
    public static final int clo_watch21_b1g = 2131689551;
    public static final int clo_watch2_bg = 2131689552;
    public static final int clo_watch2_center = 2131689553;
    /**
     * The hour images are the plain clo_watch2_hour plus numbered frames _1 through _71. The plain
     * name and the numbered ones are separate fields with separate IDs, so a frame count built
     * from the numbers alone is 71, not 72.
     */
    public static final int clo_watch2_hour = 2131689554;
    /**
     * Names sort as text, not as numbers, so _10 through _19 come before _2, and _2 comes before
     * _20. The IDs follow that text order too. Going through these fields in declaration or ID
     * order does not give frames in numeric order. Frame n has to be found by building the name
     * "clo_watch2_hour_" + n, or from an array written out in numeric order.
     */
    public static final int clo_watch2_hour_1 = 2131689555;
    public static final int clo_watch2_hour_10 = 2131689556;
    public static final int clo_watch2_hour_11 = 2131689557;
    public static final int clo_watch2_hour_12 = 2131689558;
    public static final int clo_watch2_hour_13 = 2131689559;
    public static final int clo_watch2_hour_14 = 2131689560;
    public static final int clo_watch2_hour_15 = 2131689561;
    public static final int clo_watch2_hour_16 = 2131689562;
    public static final int clo_watch2_hour_17 = 2131689563;
    public static final int clo_watch2_hour_18 = 2131689564;
    public static final int clo_watch2_hour_19 = 2131689565;
    public static final int clo_watch2_hour_2 = 2131689566;
    public static final int clo_watch2_hour_20 = 2131689567;
    public static final int clo_watch2_hour_21 = 2131689568;
    public static final int clo_watch2_hour_22 = 2131689569;
    public static final int clo_watch2_hour_23 = 2131689570;
    public static final int clo_watch2_hour_24 = 2131689571;
    public static final int clo_watch2_hour_25 = 2131689572;
    public static final int clo_watch2_hour_26 = 2131689573;
    public static final int clo_watch2_hour_27 = 2131689574;
    public static final int clo_watch2_hour_28 = 2131689575;
    public static final int clo_watch2_hour_29 = 2131689576;
    public static final int clo_watch2_hour_3 = 2131689577;
    public static final int clo_watch2_hour_30 = 2131689578;
    public static final int clo_watch2_hour_31 = 2131689579;
    public static final int clo_watch2_hour_32 = 2131689580;
    public static final int clo_watch2_hour_33 = 2131689581;
    public static final int clo_watch2_hour_34 = 2131689582;
    public static final int clo_watch2_hour_35 = 2131689583;
    public static final int clo_watch2_hour_36 = 2131689584;
    public static final int clo_watch2_hour_37 = 2131689585;
    public static final int clo_watch2_hour_38 = 2131689586;
    public static final int clo_watch2_hour_39 = 2131689587;
    public static final int clo_watch2_hour_4 = 2131689588;
    public static final int clo_watch2_hour_40 = 2131689589;
    public static final int clo_watch2_hour_41 = 2131689590;
    public static final int clo_watch2_hour_42 = 2131689591;
    public static final int clo_watch2_hour_43 = 2131689592;
    public static final int clo_watch2_hour_44 = 2131689593;
    public static final int clo_watch2_hour_45 = 2131689594;
    public static final int clo_watch2_hour_46 = 2131689595;
    public static final int clo_watch2_hour_47 = 2131689596;
    public static final int clo_watch2_hour_48 = 2131689597;
    public static final int clo_watch2_hour_49 = 2131689598;
    public static final int clo_watch2_hour_5 = 2131689599;
    public static final int clo_watch2_hour_50 = 2131689600;
    public static final int clo_watch2_hour_51 = 2131689601;
    public static final int clo_watch2_hour_52 = 2131689602;
    public static final int clo_watch2_hour_53 = 2131689603;
    public static final int clo_watch2_hour_54 = 2131689604;
    public static final int clo_watch2_hour_55 = 2131689605;
    public static final int clo_watch2_hour_56 = 2131689606;
    public static final int clo_watch2_hour_57 = 2131689607;
    public static final int clo_watch2_hour_58 = 2131689608;
    public static final int clo_watch2_hour_59 = 2131689609;
    public static final int clo_watch2_hour_6 = 2131689610;
    public static final int clo_watch2_hour_60 = 2131689611;
    public static final int clo_watch2_hour_61 = 2131689612;
    public static final int clo_watch2_hour_62 = 2131689613;
    public static final int clo_watch2_hour_63 = 2131689614;
    public static final int clo_watch2_hour_64 = 2131689615;
    public static final int clo_watch2_hour_65 = 2131689616;
    public static final int clo_watch2_hour_66 = 2131689617;
    public static final int clo_watch2_hour_67 = 2131689618;
    public static final int clo_watch2_hour_68 = 2131689619;
    public static final int clo_watch2_hour_69 = 2131689620;
    public static final int clo_watch2_hour_7 = 2131689621;
    public static final int clo_watch2_hour_70 = 2131689622;
    public static final int clo_watch2_hour_71 = 2131689623;
    public static final int clo_watch2_hour_8 = 2131689624;
    public static final int clo_watch2_hour_9 = 2131689625;
    /**
     * The minute frames run from _1 to _59, plus the plain clo_watch2_minute. They use the same
     * text-order layout as the hour frames, so for example minute_10 gets a lower ID than
     * minute_2.
     */
    public static final int clo_watch2_minute = 2131689626;
    public static final int clo_watch2_minute_1 = 2131689627;
    public static final int clo_watch2_minute_10 = 2131689628;
    public static final int clo_watch2_minute_11 = 2131689629;
    public static final int clo_watch2_minute_12 = 2131689630;
    public static final int clo_watch2_minute_13 = 2131689631;
    public static final int clo_watch2_minute_14 = 2131689632;
    public static final int clo_watch2_minute_15 = 2131689633;
    public static final int clo_watch2_minute_16 = 2131689634;
    public static final int clo_watch2_minute_17 = 2131689635;
    public static final int clo_watch2_minute_18 = 2131689636;
    public static final int clo_watch2_minute_19 = 2131689637;
    public static final int clo_watch2_minute_2 = 2131689638;
    public static final int clo_watch2_minute_20 = 2131689639;
    public static final int clo_watch2_minute_21 = 2131689640;
    public static final int clo_watch2_minute_22 = 2131689641;
    public static final int clo_watch2_minute_23 = 2131689642;
    public static final int clo_watch2_minute_24 = 2131689643;
    public static final int clo_watch2_minute_25 = 2131689644;
    public static final int clo_watch2_minute_26 = 2131689645;
    public static final int clo_watch2_minute_27 = 2131689646;
    public static final int clo_watch2_minute_28 = 2131689647;
    public static final int clo_watch2_minute_29 = 2131689648;
    public static final int clo_watch2_minute_3 = 2131689649;
    public static final int clo_watch2_minute_30 = 2131689650;
    public static final int clo_watch2_minute_31 = 2131689651;
    public static final int clo_watch2_minute_32 = 2131689652;
    public static final int clo_watch2_minute_33 = 2131689653;
    public static final int clo_watch2_minute_34 = 2131689654;
    public static final int clo_watch2_minute_35 = 2131689655;
    public static final int clo_watch2_minute_36 = 2131689656;
    public static final int clo_watch2_minute_37 = 2131689657;
    public static final int clo_watch2_minute_38 = 2131689658;
    public static final int clo_watch2_minute_39 = 2131689659;
    public static final int clo_watch2_minute_4 = 2131689660;
    public static final int clo_watch2_minute_40 = 2131689661;
    public static final int clo_watch2_minute_41 = 2131689662;
    public static final int clo_watch2_minute_42 = 2131689663;
    public static final int clo_watch2_minute_43 = 2131689664;
    public static final int clo_watch2_minute_44 = 2131689665;
    public static final int clo_watch2_minute_45 = 2131689666;
    public static final int clo_watch2_minute_46 = 2131689667;
    public static final int clo_watch2_minute_47 = 2131689668;
    public static final int clo_watch2_minute_48 = 2131689669;
    public static final int clo_watch2_minute_49 = 2131689670;
    public static final int clo_watch2_minute_5 = 2131689671;
    public static final int clo_watch2_minute_50 = 2131689672;
    public static final int clo_watch2_minute_51 = 2131689673;
    public static final int clo_watch2_minute_52 = 2131689674;
    public static final int clo_watch2_minute_53 = 2131689675;
    public static final int clo_watch2_minute_54 = 2131689676;
    public static final int clo_watch2_minute_55 = 2131689677;
    public static final int clo_watch2_minute_56 = 2131689678;
    public static final int clo_watch2_minute_57 = 2131689679;
    public static final int clo_watch2_minute_58 = 2131689680;
    public static final int clo_watch2_minute_59 = 2131689681;
    public static final int clo_watch2_minute_6 = 2131689682;
    public static final int clo_watch2_minute_7 = 2131689683;
    public static final int clo_watch2_minute_8 = 2131689684;
    public static final int clo_watch2_minute_9 = 2131689685;
    /**
     * The second frames also run from _1 to _59, plus the plain clo_watch2_second. Their order is
     * by text, the same as the minute frames.
     */
    public static final int clo_watch2_second = 2131689686;
    public static final int clo_watch2_second_1 = 2131689687;
    public static final int clo_watch2_second_10 = 2131689688;
    public static final int clo_watch2_second_11 = 2131689689;
    public static final int clo_watch2_second_12 = 2131689690;
    public static final int clo_watch2_second_13 = 2131689691;
    public static final int clo_watch2_second_14 = 2131689692;
    public static final int clo_watch2_second_15 = 2131689693;
    public static final int clo_watch2_second_16 = 2131689694;
    public static final int clo_watch2_second_17 = 2131689695;
    public static final int clo_watch2_second_18 = 2131689696;
    public static final int clo_watch2_second_19 = 2131689697;
    public static final int clo_watch2_second_2 = 2131689698;
    public static final int clo_watch2_second_20 = 2131689699;
    public static final int clo_watch2_second_21 = 2131689700;
    public static final int clo_watch2_second_22 = 2131689701;
    public static final int clo_watch2_second_23 = 2131689702;
    public static final int clo_watch2_second_24 = 2131689703;
    public static final int clo_watch2_second_25 = 2131689704;
    public static final int clo_watch2_second_26 = 2131689705;
    public static final int clo_watch2_second_27 = 2131689706;
    public static final int clo_watch2_second_28 = 2131689707;
    public static final int clo_watch2_second_29 = 2131689708;
    public static final int clo_watch2_second_3 = 2131689709;
    public static final int clo_watch2_second_30 = 2131689710;
    public static final int clo_watch2_second_31 = 2131689711;
    public static final int clo_watch2_second_32 = 2131689712;
    public static final int clo_watch2_second_33 = 2131689713;
    public static final int clo_watch2_second_34 = 2131689714;
    public static final int clo_watch2_second_35 = 2131689715;
    public static final int clo_watch2_second_36 = 2131689716;
    public static final int clo_watch2_second_37 = 2131689717;
    public static final int clo_watch2_second_38 = 2131689718;
    public static final int clo_watch2_second_39 = 2131689719;
    public static final int clo_watch2_second_4 = 2131689720;
    public static final int clo_watch2_second_40 = 2131689721;
    public static final int clo_watch2_second_41 = 2131689722;
    public static final int clo_watch2_second_42 = 2131689723;
    public static final int clo_watch2_second_43 = 2131689724;
    public static final int clo_watch2_second_44 = 2131689725;
    public static final int clo_watch2_second_45 = 2131689726;
    public static final int clo_watch2_second_46 = 2131689727;
    public static final int clo_watch2_second_47 = 2131689728;
    public static final int clo_watch2_second_48 = 2131689729;
    public static final int clo_watch2_second_49 = 2131689730;
    public static final int clo_watch2_second_5 = 2131689731;
    public static final int clo_watch2_second_50 = 2131689732;
    public static final int clo_watch2_second_51 = 2131689733;
    public static final int clo_watch2_second_52 = 2131689734;
    public static final int clo_watch2_second_53 = 2131689735;
    public static final int clo_watch2_second_54 = 2131689736;
    public static final int clo_watch2_second_55 = 2131689737;
    public static final int clo_watch2_second_56 = 2131689738;
    public static final int clo_watch2_second_57 = 2131689739;
    public static final int clo_watch2_second_58 = 2131689740;
    public static final int clo_watch2_second_59 = 2131689741;
    public static final int clo_watch2_second_6 = 2131689742;
    public static final int clo_watch2_second_7 = 2131689743;
    public static final int clo_watch2_second_8 = 2131689744;
    public static final int clo_watch2_second_9 = 2131689745;
    /**
     * The watch3 to watch6 sets have fewer images than the watch and watch2 sets. watch3 has h, m
     * and s. watch4 has h and m. watch5 has h and m. watch6 has only a background. Code that draws
     * a second hand for every face will find no matching field for watch4, watch5 or watch6.
     */
    public static final int clo_watch3_bg = 2131689746;
    public static final int clo_watch3_dot = 2131689747;
    public static final int clo_watch3_h = 2131689748;
    public static final int clo_watch3_m = 2131689749;
    public static final int clo_watch3_s = 2131689750;
    public static final int clo_watch4_bg = 2131689751;
    public static final int clo_watch4_dot = 2131689752;
    public static final int clo_watch4_h = 2131689753;
    public static final int clo_watch4_m = 2131689754;
    public static final int clo_watch5_bg = 2131689755;
    public static final int clo_watch5_h = 2131689756;
    public static final int clo_watch5_m = 2131689757;
    public static final int clo_watch6_bg = 2131689758;
    /**
     * The clo_watch set matches the clo_watch2 layout exactly. It has a plain hour image plus
     * frames _1 to _71, and plain minute and second images plus frames _1 to _59, all sorted by
     * text.
     */
    public static final int clo_watch_bg = 2131689759;
    public static final int clo_watch_center = 2131689760;
    public static final int clo_watch_hour = 2131689761;
    public static final int clo_watch_hour_1 = 2131689762;
    public static final int clo_watch_hour_10 = 2131689763;
    public static final int clo_watch_hour_11 = 2131689764;
    public static final int clo_watch_hour_12 = 2131689765;
    public static final int clo_watch_hour_13 = 2131689766;
    public static final int clo_watch_hour_14 = 2131689767;
    public static final int clo_watch_hour_15 = 2131689768;
    public static final int clo_watch_hour_16 = 2131689769;
    public static final int clo_watch_hour_17 = 2131689770;
    public static final int clo_watch_hour_18 = 2131689771;
    public static final int clo_watch_hour_19 = 2131689772;
    public static final int clo_watch_hour_2 = 2131689773;
    public static final int clo_watch_hour_20 = 2131689774;
    public static final int clo_watch_hour_21 = 2131689775;
    public static final int clo_watch_hour_22 = 2131689776;
    public static final int clo_watch_hour_23 = 2131689777;
    public static final int clo_watch_hour_24 = 2131689778;
    public static final int clo_watch_hour_25 = 2131689779;
    public static final int clo_watch_hour_26 = 2131689780;
    public static final int clo_watch_hour_27 = 2131689781;
    public static final int clo_watch_hour_28 = 2131689782;
    public static final int clo_watch_hour_29 = 2131689783;
    public static final int clo_watch_hour_3 = 2131689784;
    public static final int clo_watch_hour_30 = 2131689785;
    public static final int clo_watch_hour_31 = 2131689786;
    public static final int clo_watch_hour_32 = 2131689787;
    public static final int clo_watch_hour_33 = 2131689788;
    public static final int clo_watch_hour_34 = 2131689789;
    public static final int clo_watch_hour_35 = 2131689790;
    public static final int clo_watch_hour_36 = 2131689791;
    public static final int clo_watch_hour_37 = 2131689792;
    public static final int clo_watch_hour_38 = 2131689793;
    public static final int clo_watch_hour_39 = 2131689794;
    public static final int clo_watch_hour_4 = 2131689795;
    public static final int clo_watch_hour_40 = 2131689796;
    public static final int clo_watch_hour_41 = 2131689797;
    public static final int clo_watch_hour_42 = 2131689798;
    public static final int clo_watch_hour_43 = 2131689799;
    public static final int clo_watch_hour_44 = 2131689800;
    public static final int clo_watch_hour_45 = 2131689801;
    public static final int clo_watch_hour_46 = 2131689802;
    public static final int clo_watch_hour_47 = 2131689803;
    public static final int clo_watch_hour_48 = 2131689804;
    public static final int clo_watch_hour_49 = 2131689805;
    public static final int clo_watch_hour_5 = 2131689806;
    public static final int clo_watch_hour_50 = 2131689807;
    public static final int clo_watch_hour_51 = 2131689808;
    public static final int clo_watch_hour_52 = 2131689809;
    public static final int clo_watch_hour_53 = 2131689810;
    public static final int clo_watch_hour_54 = 2131689811;
    public static final int clo_watch_hour_55 = 2131689812;
    public static final int clo_watch_hour_56 = 2131689813;
    public static final int clo_watch_hour_57 = 2131689814;
    public static final int clo_watch_hour_58 = 2131689815;
    public static final int clo_watch_hour_59 = 2131689816;
    public static final int clo_watch_hour_6 = 2131689817;
    public static final int clo_watch_hour_60 = 2131689818;
    public static final int clo_watch_hour_61 = 2131689819;
    public static final int clo_watch_hour_62 = 2131689820;
    public static final int clo_watch_hour_63 = 2131689821;
    public static final int clo_watch_hour_64 = 2131689822;
    public static final int clo_watch_hour_65 = 2131689823;
    public static final int clo_watch_hour_66 = 2131689824;
    public static final int clo_watch_hour_67 = 2131689825;
    public static final int clo_watch_hour_68 = 2131689826;
    public static final int clo_watch_hour_69 = 2131689827;
    public static final int clo_watch_hour_7 = 2131689828;
    public static final int clo_watch_hour_70 = 2131689829;
    public static final int clo_watch_hour_71 = 2131689830;
    public static final int clo_watch_hour_8 = 2131689831;
    public static final int clo_watch_hour_9 = 2131689832;
    public static final int clo_watch_minute = 2131689833;
    public static final int clo_watch_minute_1 = 2131689834;
    public static final int clo_watch_minute_10 = 2131689835;
    public static final int clo_watch_minute_11 = 2131689836;
    public static final int clo_watch_minute_12 = 2131689837;
    public static final int clo_watch_minute_13 = 2131689838;
    public static final int clo_watch_minute_14 = 2131689839;
    public static final int clo_watch_minute_15 = 2131689840;
    public static final int clo_watch_minute_16 = 2131689841;
    public static final int clo_watch_minute_17 = 2131689842;
    public static final int clo_watch_minute_18 = 2131689843;
    public static final int clo_watch_minute_19 = 2131689844;
    public static final int clo_watch_minute_2 = 2131689845;
    public static final int clo_watch_minute_20 = 2131689846;
    public static final int clo_watch_minute_21 = 2131689847;
    public static final int clo_watch_minute_22 = 2131689848;
    public static final int clo_watch_minute_23 = 2131689849;
    public static final int clo_watch_minute_24 = 2131689850;
    public static final int clo_watch_minute_25 = 2131689851;
    public static final int clo_watch_minute_26 = 2131689852;
    public static final int clo_watch_minute_27 = 2131689853;
    public static final int clo_watch_minute_28 = 2131689854;
    public static final int clo_watch_minute_29 = 2131689855;
    public static final int clo_watch_minute_3 = 2131689856;
    public static final int clo_watch_minute_30 = 2131689857;
    public static final int clo_watch_minute_31 = 2131689858;
    public static final int clo_watch_minute_32 = 2131689859;
    public static final int clo_watch_minute_33 = 2131689860;
    public static final int clo_watch_minute_34 = 2131689861;
    public static final int clo_watch_minute_35 = 2131689862;
    public static final int clo_watch_minute_36 = 2131689863;
    public static final int clo_watch_minute_37 = 2131689864;
    public static final int clo_watch_minute_38 = 2131689865;
    public static final int clo_watch_minute_39 = 2131689866;
    public static final int clo_watch_minute_4 = 2131689867;
    public static final int clo_watch_minute_40 = 2131689868;
    public static final int clo_watch_minute_41 = 2131689869;
    public static final int clo_watch_minute_42 = 2131689870;
    public static final int clo_watch_minute_43 = 2131689871;
    public static final int clo_watch_minute_44 = 2131689872;
    public static final int clo_watch_minute_45 = 2131689873;
    public static final int clo_watch_minute_46 = 2131689874;
    public static final int clo_watch_minute_47 = 2131689875;
    public static final int clo_watch_minute_48 = 2131689876;
    public static final int clo_watch_minute_49 = 2131689877;
    public static final int clo_watch_minute_5 = 2131689878;
    public static final int clo_watch_minute_50 = 2131689879;
    public static final int clo_watch_minute_51 = 2131689880;
    public static final int clo_watch_minute_52 = 2131689881;
    public static final int clo_watch_minute_53 = 2131689882;
    public static final int clo_watch_minute_54 = 2131689883;
    public static final int clo_watch_minute_55 = 2131689884;
    public static final int clo_watch_minute_56 = 2131689885;
    public static final int clo_watch_minute_57 = 2131689886;
    public static final int clo_watch_minute_58 = 2131689887;
    public static final int clo_watch_minute_59 = 2131689888;
    public static final int clo_watch_minute_6 = 2131689889;
    public static final int clo_watch_minute_7 = 2131689890;
    public static final int clo_watch_minute_8 = 2131689891;
    public static final int clo_watch_minute_9 = 2131689892;
    public static final int clo_watch_second = 2131689893;
    public static final int clo_watch_second_1 = 2131689894;
    public static final int clo_watch_second_10 = 2131689895;
    public static final int clo_watch_second_11 = 2131689896;
    public static final int clo_watch_second_12 = 2131689897;
    public static final int clo_watch_second_13 = 2131689898;
    public static final int clo_watch_second_14 = 2131689899;
    public static final int clo_watch_second_15 = 2131689900;
    public static final int clo_watch_second_16 = 2131689901;
    public static final int clo_watch_second_17 = 2131689902;
    public static final int clo_watch_second_18 = 2131689903;
    public static final int clo_watch_second_19 = 2131689904;
    public static final int clo_watch_second_2 = 2131689905;
    public static final int clo_watch_second_20 = 2131689906;
    public static final int clo_watch_second_21 = 2131689907;
    public static final int clo_watch_second_22 = 2131689908;
    public static final int clo_watch_second_23 = 2131689909;
    public static final int clo_watch_second_24 = 2131689910;
    public static final int clo_watch_second_25 = 2131689911;
    public static final int clo_watch_second_26 = 2131689912;
    public static final int clo_watch_second_27 = 2131689913;
    public static final int clo_watch_second_28 = 2131689914;
    public static final int clo_watch_second_29 = 2131689915;
    public static final int clo_watch_second_3 = 2131689916;
    public static final int clo_watch_second_30 = 2131689917;
    public static final int clo_watch_second_31 = 2131689918;
    public static final int clo_watch_second_32 = 2131689919;
    public static final int clo_watch_second_33 = 2131689920;
    public static final int clo_watch_second_34 = 2131689921;
    public static final int clo_watch_second_35 = 2131689922;
    public static final int clo_watch_second_36 = 2131689923;
    public static final int clo_watch_second_37 = 2131689924;
    public static final int clo_watch_second_38 = 2131689925;
    public static final int clo_watch_second_39 = 2131689926;
    public static final int clo_watch_second_4 = 2131689927;
    public static final int clo_watch_second_40 = 2131689928;
    public static final int clo_watch_second_41 = 2131689929;
    public static final int clo_watch_second_42 = 2131689930;
    public static final int clo_watch_second_43 = 2131689931;
    public static final int clo_watch_second_44 = 2131689932;
    public static final int clo_watch_second_45 = 2131689933;
    public static final int clo_watch_second_46 = 2131689934;
    public static final int clo_watch_second_47 = 2131689935;
    public static final int clo_watch_second_48 = 2131689936;
    public static final int clo_watch_second_49 = 2131689937;
    public static final int clo_watch_second_5 = 2131689938;
    public static final int clo_watch_second_50 = 2131689939;
    public static final int clo_watch_second_51 = 2131689940;
    public static final int clo_watch_second_52 = 2131689941;
    public static final int clo_watch_second_53 = 2131689942;
    public static final int clo_watch_second_54 = 2131689943;
    public static final int clo_watch_second_55 = 2131689944;
    public static final int clo_watch_second_56 = 2131689945;
    public static final int clo_watch_second_57 = 2131689946;
    public static final int clo_watch_second_58 = 2131689947;
    public static final int clo_watch_second_59 = 2131689948;
    public static final int clo_watch_second_6 = 2131689949;
    public static final int clo_watch_second_7 = 2131689950;
    public static final int clo_watch_second_8 = 2131689951;
    public static final int clo_watch_second_9 = 2131689952;
    /**
     * From here on the IDs are no longer consecutive. For example, fushi is 2131689954 and not
     * 2131689953, and several jumps follow. Never work out one ID by adding an offset to another,
     * because the result can be an entry that has no field in this class.
     */
    public static final int fushi = 2131689954;
    public static final int game = 2131689955;
    public static final int guanjie = 2131689957;
    public static final int heshui = 2131689959;
    /**
     * The names hour, min and second are separate from the clo_watch hand images above, and their
     * IDs are not next to those. They are not part of the frame sequences.
     */
    public static final int hour = 2131689960;
    public static final int iv_fz = 2131689961;
    public static final int iv_qq = 2131689962;
    public static final int iv_yijian = 2131689963;
    public static final int jiangbei = 2131689964;
    public static final int jiankangjianc = 2131689965;
    public static final int jianshen = 2131689966;
    public static final int jiaotong = 2131689967;
    public static final int kafei = 2131689968;
    public static final int kandianying = 2131689969;
    public static final int launcher = 2131689970;
    public static final int liaotian = 2131689971;
    public static final int lifa = 2131689972;
    public static final int lingshi = 2131689973;
    public static final int liwu = 2131689974;
    public static final int lvxing = 2131689975;
    public static final int meirong = 2131689976;
    public static final int min = 2131689977;
    public static final int mine_bg = 2131689978;
    public static final int mingxiang = 2131689979;
    public static final int music = 2131689980;
    public static final int naicha = 2131689989;
    public static final int next = 2131689993;
    public static final int paobu = 2131689994;
    public static final int pingbangqiu = 2131689995;
    public static final int pingguo = 2131689996;
    public static final int readbook = 2131689999;
    public static final int riyong = 2131690000;
    public static final int rou = 2131690001;
    public static final int second = 2131690003;
    public static final int shangxue = 2131690013;
    public static final int shejian = 2131690015;
    public static final int sheying = 2131690016;
    public static final int shiping = 2131690017;
    public static final int shuaya = 2131690018;
    public static final int swimming = 2131690021;
    public static final int tea = 2131690022;
    /**
     * watch5 is a separate resource from the clo_watch5_* images, with its own ID. Code that loads
     * one of them should not expect the other to go with it.
     */
    public static final int watch5 = 2131690059;
    public static final int xiehuibao = 2131690065;
    public static final int xueyingyu = 2131690068;
    public static final int yuehui = 2131690070;
    public static final int zhongzhi = 2131690071;
    public static final int zhuixing = 2131690072;

    /**
     * The private constructor means this class can never be created. It is only used through its
     * static fields.
     */
    private R$mipmap() {
    }
}
