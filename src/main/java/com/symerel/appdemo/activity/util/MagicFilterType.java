/*
 * Enumerates named types and maps each one to a display icon and a label through switch
 * statements. Two preset arrays choose which types are offered and in what order. getFilterIcon
 * and getFilterName have cases for the same constants, except NONE, which getFilterIcon leaves to
 * its default. getFilterNameNew gives a separate label set for exactly the constants in
 * FILTER_TYPES_NEW. In each method, constants without a case fall back to a shared default.
 */
package com.symerel.appdemo.activity.util;

import com.shehui.clock.R;

/**
 * The declared order fixes ordinal() and the order of values(). The arrays below list their own
 * order, so reordering the constants here does not change them.
 */
public enum MagicFilterType {
    NONE, FAIRYTALE, SUNRISE, SUNSET, WHITECAT, BLACKCAT, SKINWHITEN, HEALTHY, SWEETS, ROMANCE,
    SAKURA, WARM, ANTIQUE, NOSTALGIA, CALM, LATTE, TENDER, COOL, EMERALD, EVERGREEN, CRAYON, SKETCH,
    AMARO, BRANNAN, BROOKLYN, EARLYBIRD, FREUD, HEFE, HUDSON, INKWELL, KEVIN, LOMO, N1977, NASHVILLE,
    PIXAR, RISE, SIERRA, SUTRO, TOASTER2, VALENCIA, WALDEN, XPROII,
    /**
     * These seven constants, along with CRAYON and SKETCH, have no case in any of the three lookup
     * methods, so they always get the defaults.
     */
    CONTRAST, BRIGHTNESS, EXPOSURE, HUE, SATURATION, SHARPEN, IMAGE_ADJUST;

    /**
     * Holds 39 of the 49 constants: LOMO, CRAYON, SKETCH and the seven constants from CONTRAST
     * onward are left out.
     */
    public static final MagicFilterType[] FILTER_TYPES = {
            NONE, FAIRYTALE, SUNRISE, SUNSET, WHITECAT,
            BLACKCAT, SKINWHITEN, HEALTHY, SWEETS, ROMANCE, SAKURA, WARM, ANTIQUE, NOSTALGIA, CALM,
            LATTE, TENDER, COOL, EMERALD, EVERGREEN,
            AMARO, BRANNAN, BROOKLYN, EARLYBIRD, FREUD, HEFE, HUDSON, INKWELL, KEVIN,
            N1977, NASHVILLE, PIXAR, RISE, SIERRA, SUTRO, TOASTER2, VALENCIA, WALDEN, XPROII};
    /**
     * Its 12 entries are exactly the constants that have their own case in getFilterNameNew. A
     * type added here needs a case there too, or it shows the default label.
     */
    public static final MagicFilterType[] FILTER_TYPES_NEW = {
            NONE, AMARO, INKWELL, ROMANCE, SAKURA, WHITECAT,
                    BRANNAN, BROOKLYN, EARLYBIRD, FREUD, HEFE, HUDSON
    };
    /**
     * Returns a mipmap resource id. Switching on a null type throws NullPointerException, as any
     * enum switch in Java does.
     */
    public static int getFilterIcon(final MagicFilterType type) {

        switch (type) {
            case WHITECAT:
                return R.mipmap.changge;

            case BLACKCAT:
                return R.mipmap.chiqingcai;

            case ROMANCE:
                return R.mipmap.fushi;

            case SAKURA:
                return R.mipmap.game;

            case AMARO:
                return R.mipmap.guanjie;

            case BRANNAN:
                return R.mipmap.heshui;

            case BROOKLYN:
                return R.mipmap.jiangbei;

            case EARLYBIRD:
                return R.mipmap.jiankangjianc;

            case FREUD:
                return R.mipmap.jianshen;

            case HEFE:
                return R.mipmap.jiaotong;

            case HUDSON:
                return R.mipmap.kafei;

            case INKWELL:
                return R.mipmap.kandianying;

            case KEVIN:
                return R.mipmap.liaotian;

            case LOMO:
                return R.mipmap.lifa;

            case N1977:
                return R.mipmap.lingshi;

            case NASHVILLE:
                return R.mipmap.liwu;

            case PIXAR:
                return R.mipmap.lvxing;

            case RISE:
                return R.mipmap.meirong;

            case SIERRA:
                return R.mipmap.mingxiang;

            case SUTRO:
                return R.mipmap.music;

            case TOASTER2:
                return R.mipmap.naicha;

            case VALENCIA:
                return R.mipmap.paobu;

            case WALDEN:
                return R.mipmap.pingbangqiu;

            case XPROII:
                return R.mipmap.pingguo;

            case ANTIQUE:
                return R.mipmap.readbook;

            case CALM:
                return R.mipmap.rou;

            case COOL:
                return R.mipmap.shangxue;

            case EMERALD:
                return R.mipmap.shejian;

            case EVERGREEN:
                return R.mipmap.sheying;

            case FAIRYTALE:
                return R.mipmap.shiping;

            case HEALTHY:
                return R.mipmap.shuaya;

            case NOSTALGIA:
                return R.mipmap.swimming;

            case TENDER:
                return R.mipmap.tea;

            case SWEETS:
                return R.mipmap.xiehuibao;

            case LATTE:
                return R.mipmap.xueyingyu;

            case WARM:
                return R.mipmap.yuehui;

            case SUNRISE:
                return R.mipmap.zhongzhi;

            case SUNSET:
                return R.mipmap.zhuixing;

            case SKINWHITEN:
                return R.mipmap.riyong;

            // Reached by NONE, CRAYON, SKETCH and the seven adjustment constants from CONTRAST to
            // IMAGE_ADJUST.
            default:
                break;
        }

        // This is the shared fallback icon. getFilterName gives NONE and its default the same
        // label, so these types pair this icon with that one label.
        return R.mipmap.canyin;
    }

    /**
     * Its cases pair one-to-one with getFilterIcon's, apart from NONE. When adding a constant,
     * give it a case in both switches to keep its icon and label in step.
     */
    public static String getFilterName(final MagicFilterType type)
    {
        switch (type){
            // Listed explicitly, though the default returns the same string.
            case NONE:
                return "吃饭";
            case WHITECAT:
                return "唱歌";

            case BLACKCAT:
                return "吃青菜";

            case ROMANCE:
                return "服饰";

            case SAKURA:
                return "游戏";

            case AMARO:
                return "逛街";

            case BRANNAN:
                return "喝水";

            case BROOKLYN:
                return "奖杯";

            case EARLYBIRD:
                return "健康检查";

            case FREUD:
                return "健身";

            case HEFE:
                return "交通";

            case HUDSON:
                return "咖啡";

            case INKWELL:
                return "看电影";

            case KEVIN:
                return "聊天";

            case LOMO:
                return "理发";

            case N1977:
                return "零食";

            case NASHVILLE:
                return "礼物";

            case PIXAR:
                return "旅行";

            case RISE:
                return "美容";

            case SIERRA:
                return "冥想";

            case SUTRO:
                return "音乐";

            case TOASTER2:
                return "奶茶";

            case VALENCIA:
                return "跑步";

            case WALDEN:
                return "乒乓球";

            case XPROII:
                return "苹果";

            case ANTIQUE:
                return "读书";

            case CALM:
                return "肉";

            case COOL:
                return "上学";

            case EMERALD:
                return "射箭";

            case EVERGREEN:
                return "摄影";

            case FAIRYTALE:
                return "视频";

            case HEALTHY:
                return "刷牙";

            case NOSTALGIA:
                return "游泳";

            case TENDER:
                return "茶";

            case SWEETS:
                return "写汇报";

            case LATTE:
                return "学英语";

            case WARM:
                return "约会";

            case SUNRISE:
                return "种植";

            case SUNSET:
                return "追星";

            case SKINWHITEN:
                return "日用";

            default:
                return "吃饭";
        }
    }

    /**
     * Gives labels for the FILTER_TYPES_NEW selection. Like the other lookups, it throws
     * NullPointerException on a null type.
     */
    public static String getFilterNameNew(final MagicFilterType type)
    {
        switch (type){
            case NONE:
                return "Original";
            case WHITECAT:
                return "Amaro";

            case ROMANCE:
                return "Romantic";

            case SAKURA:
                return "Light";

            case AMARO:
                return "Movie8";

            case BRANNAN:
                return "Brannan";

            case BROOKLYN:
                return "Brooklyn";

            case EARLYBIRD:
                return "EarlyBird";

            case FREUD:
                return "Freud";

            case HEFE:
                return "Hefe";

            case HUDSON:
                return "Hudson";

            case INKWELL:
                return "Bk400";


            // Any constant outside FILTER_TYPES_NEW, for example KEVIN, gets the same label as
            // NONE.
            default:
                return "Original";
        }
    }
}
