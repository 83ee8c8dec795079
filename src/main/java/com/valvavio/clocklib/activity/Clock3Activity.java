/*
 * Full-screen clock screen that shows one clock view chosen from seven styles, plus a row of
 * buttons for style, night mode, sound, orientation, tool and settings. Settings persist in Paper
 * under "clock_style", "clock_is_night" and "clock_is_sound". Each handler writes its key, then
 * calls applyClockStyle, refreshTheme or refreshSound, which read the keys back and restyle the
 * buttons and the single child of layoutContent. onCreate must run Paper.init and build the clock
 * before any refresh. Lifecycle callbacks mute the clock on pause and restore the stored sound
 * setting on resume, and subclasses can lock styles and handle the tool and setting buttons.
 */
package com.valvavio.clocklib.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvavio.clocklib.R;
import com.valvavio.clocklib.databinding.CloClock3ActivityBinding;
import com.valvavio.clocklib.databinding.CloStylePopupWindowBinding;
import com.valvavio.clocklib.widget.FanClockView;
import com.valvavio.clocklib.widget.Watch2View;
import com.valvavio.clocklib.widget.Watch3View;
import com.valvavio.clocklib.widget.Watch4View;
import com.valvavio.clocklib.widget.Watch5View;
import com.valvavio.clocklib.widget.Watch6View;
import com.valvavio.clocklib.widget.WatchView;
import com.symerel.utillib.activity.BaseExActivity;
import com.symerel.utillib.util.CommonUtils;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import org.jetbrains.annotations.NotNull;

/**
 * Implements CustomAdapt so AutoSize scales this screen with the design size and axis given by
 * getSizeInDp and isBaseOnWidth.
 */
public class Clock3Activity extends BaseExActivity implements CustomAdapt {
    /**
     * Set in onCreate; every handler and lifecycle override below dereferences it, so none of them
     * may run before onCreate.
     */
    private CloClock3ActivityBinding binding;

    /**
     * Replaces whatever clock is in layoutContent with a new one for the stored style, centered at
     * its own wrapped size. Stored values 1 to 6 pick WatchView through Watch6View; 0, a missing
     * key and any other number fall to the default fan clock, so an index of 7 shows the same
     * clock as 0. The other methods find the clock as child 0, so removing the old view first
     * keeps it the only child.
     */
    private void applyClockStyle() {
        binding.layoutContent.removeAllViews();
        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        fl.gravity = Gravity.CENTER;
        int clockStyle = Paper.book().read("clock_style", 0);
        switch (clockStyle) {
            case 1 -> {
                WatchView watchView = new WatchView(this);
                binding.layoutContent.addView(watchView, fl);
            }
            case 2 -> {
                Watch2View watchView = new Watch2View(this);
                binding.layoutContent.addView(watchView, fl);
            }
            case 3 -> {
                Watch3View watchView = new Watch3View(this);
                binding.layoutContent.addView(watchView, fl);
            }
            case 4 -> {
                Watch4View watchView = new Watch4View(this);
                binding.layoutContent.addView(watchView, fl);
            }
            case 5 -> {
                Watch5View watchView = new Watch5View(this);
                binding.layoutContent.addView(watchView, fl);
            }
            case 6 -> {
                Watch6View watchView = new Watch6View(this);
                binding.layoutContent.addView(watchView, fl);
            }
            default -> {
                FanClockView fanClockView = new FanClockView(this);
                binding.layoutContent.addView(fanClockView, fl);
            }
        }
    }

    private void onStyleClick(View view) {
        showStylePopup();
    }

    /**
     * Flips the stored night flag; because the default is true, the first tap on a fresh install
     * stores false and refreshTheme switches to the light background.
     */
    private void onNightClick(View view) {
        boolean isCurrentNight = Paper.book().read("clock_is_night", true);
        boolean isDisplayNight = !isCurrentNight;
        Paper.book().write("clock_is_night", isDisplayNight);
        refreshTheme();
    }

    /**
     * Flips the stored sound flag and lets refreshSound update both the icon and the current
     * clock; the default true means the first tap turns sound off.
     */
    private void onSoundClick(View view) {
        boolean isCurrentSound = Paper.book().read("clock_is_sound", true);
        boolean isDisplaySound = !isCurrentSound;
        Paper.book().write("clock_is_sound", isDisplaySound);
        refreshSound();
    }

    /**
     * Requests the opposite of the current orientation, e.g. landscape becomes portrait; a fixed
     * requested orientation holds the screen there instead of following the device.
     */
    private void onOrientationClick(View view) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    private void onToolClick(View view) {
        onToolAction();
    }

    private void onSettingClick(View view) {
        onSettingAction();
    }

    /**
     * The index should match a picker position, 0 to 6. It is stored first because applyClockStyle
     * reads it back from Paper. The new clock then gets the stored sound setting, as on resume.
     */
    protected void setClockStyle(int styleIndex) {
        Paper.book().write("clock_style", styleIndex);
        applyClockStyle();
        refreshSound();
    }

    // Subclasses may lock some styles; a locked style shows a lock icon in the picker.
    protected boolean isStyleLocked(int styleIndex) {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemUi();
        binding = CloClock3ActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must come before applyClockStyle and refreshTheme below, which read the stored style and
        // night flag through Paper.
        Paper.init(this);

        binding.ivStyle.setOnClickListener(this::onStyleClick);
        binding.ivNight.setOnClickListener(this::onNightClick);
        binding.ivSound.setOnClickListener(this::onSoundClick);
        binding.ivOrientation.setOnClickListener(this::onOrientationClick);
        binding.ivTool.setOnClickListener(this::onToolClick);
        binding.ivSetting.setOnClickListener(this::onSettingClick);

        // The clock is built before refreshTheme so the theme can reach it as child 0; its sound
        // setting is applied later in onResume.
        applyClockStyle();
        refreshTheme();
    }

    /**
     * Builds a new horizontal picker of the seven style thumbnails each time it opens, so the
     * night flag read here fixes the button and lock art until the next opening.
     */
    private void showStylePopup() {
        CloStylePopupWindowBinding popupBinding = CloStylePopupWindowBinding.inflate(getLayoutInflater());
        boolean isNight = Paper.book().read("clock_is_night", true);

        List<Integer> listData = new ArrayList<>();
        // Positions run 0 to 6 and each item holds its own position, so the position from a click
        // can be used directly as the style index.
        int styleCount = 7;
        for (int i = 0; i < styleCount; i++) {
            listData.add(i);
        }
        BaseQuickAdapter<Integer, BaseViewHolder> adapter = new BaseQuickAdapter<>(R.layout.clo_clock3_item_style, listData) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, Integer item) {
                holder.setBackgroundResource(R.id.iv_style, isNight ? R.mipmap.clo_style_popup_btn_dark : R.mipmap.clo_style_popup_btn_light);
                // Item n shows thumbnail n+1, e.g. item 0 falls to the default branch and shows
                // the first thumbnail, matching index 0 giving the default fan clock in
                // applyClockStyle.
                switch (item) {
                    case 1 ->
                            holder.setImageResource(R.id.iv_style, R.mipmap.clo_style_popup_2);
                    case 2 ->
                            holder.setImageResource(R.id.iv_style, R.mipmap.clo_style_popup_3);
                    case 3 ->
                            holder.setImageResource(R.id.iv_style, R.mipmap.clo_style_popup_4);
                    case 4 ->
                            holder.setImageResource(R.id.iv_style, R.mipmap.clo_style_popup_5);
                    case 5 ->
                            holder.setImageResource(R.id.iv_style, R.mipmap.clo_style_popup_6);
                    case 6 ->
                            holder.setImageResource(R.id.iv_style, R.mipmap.clo_style_popup_7);
                    default ->
                            holder.setImageResource(R.id.iv_style, R.mipmap.clo_style_popup_1);
                }

                if (isStyleLocked(item)) {
                    holder.setImageResource(R.id.iv_lock, isNight ? R.mipmap.clo_style_popup_lock_dark : R.mipmap.clo_style_popup_lock_light);
                } else {
                    // Clearing matters because the RecyclerView reuses holders; without it a
                    // recycled row could keep the lock icon of a locked item shown earlier.
                    holder.setImageBitmap(R.id.iv_lock, null);
                }
            }
        };
        popupBinding.rvStyle.setAdapter(adapter);
        popupBinding.rvStyle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Full width, wrapped height; being focusable and outside-touchable lets a tap outside the
        // popup close it.
        PopupWindow popupWindow = new PopupWindow(popupBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // showAsDropDown places the popup just below the bottom edge of layoutFunc; the negative
        // offset lifts it 100 dp upward from that spot.
        int offsetY = -CommonUtils.dpToPx(this, 100.0F);
        int offsetX = 0;
        popupWindow.showAsDropDown(binding.layoutFunc, offsetX, offsetY);

        // A selection closes the popup and applies the chosen style.
        adapter.setOnItemClickListener((adapter1, view, position) -> onStyleItemSelected(popupWindow, adapter1, view, position));
    }

    /**
     * Dismisses first, then setClockStyle stores the position, rebuilds the clock and reapplies
     * the stored sound setting.
     */
    private void onStyleItemSelected(PopupWindow popupWindow, BaseQuickAdapter adapter, View view, int position) {
        popupWindow.dismiss();
        setClockStyle(position);
    }

    /**
     * Applies the night or light look to the background, all six buttons and the clock. Button art
     * is the opposite shade of the background, e.g. night uses dark button backgrounds with light
     * icons. The sound icon is chosen here too because its art depends on both flags.
     */
    private void refreshTheme() {
        boolean isNight = Paper.book().read("clock_is_night", true);
        if (isNight) {
            binding.rootLayout.setBackgroundResource(R.drawable.clo_clock3_bg_dark);
            binding.ivStyle.setBackgroundResource(R.mipmap.clo_clock3_func_btn_dark);
            binding.ivNight.setBackgroundResource(R.mipmap.clo_clock3_func_btn_dark);
            binding.ivSound.setBackgroundResource(R.mipmap.clo_clock3_func_btn_dark);
            binding.ivOrientation.setBackgroundResource(R.mipmap.clo_clock3_func_btn_dark);
            binding.ivTool.setBackgroundResource(R.mipmap.clo_clock3_func_btn_dark);
            binding.ivSetting.setBackgroundResource(R.mipmap.clo_clock3_func_btn_dark);
            binding.ivStyle.setImageResource(R.mipmap.clo_clock3_style_light);
            binding.ivNight.setImageResource(R.mipmap.clo_clock3_night_on);
            boolean isSound = Paper.book().read("clock_is_sound", true);
            if (isSound) {
                binding.ivSound.setImageResource(R.mipmap.clo_clock3_sound_on_light);
            } else {
                binding.ivSound.setImageResource(R.mipmap.clo_clock3_sound_off_light);
            }
            binding.ivOrientation.setImageResource(R.mipmap.clo_clock3_orientation_light);
            binding.ivTool.setImageResource(R.mipmap.clo_clock3_tool_light);
            binding.ivSetting.setImageResource(R.mipmap.clo_clock3_setting_light);

            // Only the fan clock, Watch3View and Watch5View are given the dark flag here; other
            // clocks are left unchanged.
            if (binding.layoutContent.getChildCount() > 0) {
                View contentView = binding.layoutContent.getChildAt(0);
                if (contentView instanceof FanClockView) {
                    ((FanClockView) contentView).setDark(true);
                } else if (contentView instanceof Watch3View) {
                    ((Watch3View) contentView).setDark(true);
                } else if (contentView instanceof Watch5View) {
                    ((Watch5View) contentView).setDark(true);
                }
            }
        } else {
            binding.rootLayout.setBackgroundResource(R.drawable.clo_clock3_bg_light);
            binding.ivStyle.setBackgroundResource(R.mipmap.clo_clock3_func_btn_light);
            binding.ivNight.setBackgroundResource(R.mipmap.clo_clock3_func_btn_light);
            binding.ivSound.setBackgroundResource(R.mipmap.clo_clock3_func_btn_light);
            binding.ivOrientation.setBackgroundResource(R.mipmap.clo_clock3_func_btn_light);
            binding.ivTool.setBackgroundResource(R.mipmap.clo_clock3_func_btn_light);
            binding.ivSetting.setBackgroundResource(R.mipmap.clo_clock3_func_btn_light);
            binding.ivStyle.setImageResource(R.mipmap.clo_clock3_style_dark);
            binding.ivNight.setImageResource(R.mipmap.clo_clock3_night_off);
            boolean isSound = Paper.book().read("clock_is_sound", true);
            if (isSound) {
                binding.ivSound.setImageResource(R.mipmap.clo_clock3_sound_on_dark);
            } else {
                binding.ivSound.setImageResource(R.mipmap.clo_clock3_sound_off_dark);
            }
            binding.ivOrientation.setImageResource(R.mipmap.clo_clock3_orientation_dark);
            binding.ivTool.setImageResource(R.mipmap.clo_clock3_tool_dark);
            binding.ivSetting.setImageResource(R.mipmap.clo_clock3_setting_dark);

            if (binding.layoutContent.getChildCount() > 0) {
                View contentView = binding.layoutContent.getChildAt(0);
                if (contentView instanceof FanClockView) {
                    ((FanClockView) contentView).setDark(false);
                } else if (contentView instanceof Watch3View) {
                    ((Watch3View) contentView).setDark(false);
                } else if (contentView instanceof Watch5View) {
                    ((Watch5View) contentView).setDark(false);
                }
            }
        }
    }

    /**
     * Picks the sound icon for the current theme and sound flag, then passes the sound flag to
     * whichever clock is child 0; each of the seven clock classes receives it.
     */
    private void refreshSound() {
        boolean isNight = Paper.book().read("clock_is_night", true);
        boolean isSound = Paper.book().read("clock_is_sound", true);
        if (isNight) {
            if (isSound) {
                binding.ivSound.setImageResource(R.mipmap.clo_clock3_sound_on_light);
            } else {
                binding.ivSound.setImageResource(R.mipmap.clo_clock3_sound_off_light);
            }
        } else {
            if (isSound) {
                binding.ivSound.setImageResource(R.mipmap.clo_clock3_sound_on_dark);
            } else {
                binding.ivSound.setImageResource(R.mipmap.clo_clock3_sound_off_dark);
            }
        }
        // An empty layoutContent is skipped, so nothing is dereferenced before a clock exists.
        if (binding.layoutContent.getChildCount() > 0) {
            View contentView = binding.layoutContent.getChildAt(0);
            if (contentView instanceof FanClockView) {
                ((FanClockView) contentView).setEnableSound(isSound);
            } else if (contentView instanceof WatchView) {
                ((WatchView) contentView).setEnableSound(isSound);
            } else if (contentView instanceof Watch2View) {
                ((Watch2View) contentView).setEnableSound(isSound);
            } else if (contentView instanceof Watch3View) {
                ((Watch3View) contentView).setEnableSound(isSound);
            } else if (contentView instanceof Watch4View) {
                ((Watch4View) contentView).setEnableSound(isSound);
            } else if (contentView instanceof Watch5View) {
                ((Watch5View) contentView).setEnableSound(isSound);
            } else if (contentView instanceof Watch6View) {
                ((Watch6View) contentView).setEnableSound(isSound);
            }
        }
    }

    /**
     * In portrait AutoSize scales against screen width, in landscape against height, and the 360
     * dp from getSizeInDp is spread across that side.
     */
    @Override
    public boolean isBaseOnWidth() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    @Override
    public float getSizeInDp() {
        return 360f;
    }

    /**
     * When a configuration change reaches this activity, landscape turns off the text of
     * Watch3View, Watch5View and Watch6View and portrait turns it back on; the fan clock is
     * replaced, and the other clocks are left alone.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (binding.layoutContent.getChildCount() > 0) {
                View contentView = binding.layoutContent.getChildAt(0);
                if (contentView instanceof Watch3View) {
                    ((Watch3View) contentView).setEnableText(false);
                } else if (contentView instanceof Watch5View) {
                    ((Watch5View) contentView).setEnableText(false);
                } else if (contentView instanceof Watch6View) {
                    ((Watch6View) contentView).setEnableText(false);
                } else if (contentView instanceof FanClockView) {
                    // The fan clock is rebuilt so it lays out for the new orientation
                    binding.layoutContent.removeAllViews();
                    FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    fl.gravity = Gravity.CENTER;
                    FanClockView fanClockView = new FanClockView(this);
                    binding.layoutContent.addView(fanClockView, fl);
                }
            }
        } else {
            if (binding.layoutContent.getChildCount() > 0) {
                View contentView = binding.layoutContent.getChildAt(0);
                if (contentView instanceof Watch3View) {
                    ((Watch3View) contentView).setEnableText(true);
                } else if (contentView instanceof Watch5View) {
                    ((Watch5View) contentView).setEnableText(true);
                } else if (contentView instanceof Watch6View) {
                    ((Watch6View) contentView).setEnableText(true);
                } else if (contentView instanceof FanClockView) {
                    binding.layoutContent.removeAllViews();
                    FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    fl.gravity = Gravity.CENTER;
                    FanClockView fanClockView = new FanClockView(this);
                    binding.layoutContent.addView(fanClockView, fl);
                }
            }
        }
    }

    /**
     * Mutes the clock before super.onPause when sound is on, without writing the stored flag, so
     * onResume can turn it back on; when sound is already off there is nothing to mute.
     */
    @Override
    protected void onPause() {
        boolean isSound = Paper.book().read("clock_is_sound", true);
        if (isSound) {
            if (binding.layoutContent.getChildCount() > 0) {
                View contentView = binding.layoutContent.getChildAt(0);
                if (contentView instanceof FanClockView) {
                    ((FanClockView) contentView).setEnableSound(false);
                } else if (contentView instanceof WatchView) {
                    ((WatchView) contentView).setEnableSound(false);
                } else if (contentView instanceof Watch2View) {
                    ((Watch2View) contentView).setEnableSound(false);
                } else if (contentView instanceof Watch3View) {
                    ((Watch3View) contentView).setEnableSound(false);
                } else if (contentView instanceof Watch4View) {
                    ((Watch4View) contentView).setEnableSound(false);
                } else if (contentView instanceof Watch5View) {
                    ((Watch5View) contentView).setEnableSound(false);
                } else if (contentView instanceof Watch6View) {
                    ((Watch6View) contentView).setEnableSound(false);
                }
            }
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Pushes the stored sound flag to the clock each time the screen returns; this is also the
        // first time a clock built in onCreate receives it.
        super.onResume();
        boolean isSound = Paper.book().read("clock_is_sound", true);
        if (binding.layoutContent.getChildCount() > 0) {
            View contentView = binding.layoutContent.getChildAt(0);
            if (contentView instanceof FanClockView) {
                ((FanClockView) contentView).setEnableSound(isSound);
            } else if (contentView instanceof WatchView) {
                ((WatchView) contentView).setEnableSound(isSound);
            } else if (contentView instanceof Watch2View) {
                ((Watch2View) contentView).setEnableSound(isSound);
            } else if (contentView instanceof Watch3View) {
                ((Watch3View) contentView).setEnableSound(isSound);
            } else if (contentView instanceof Watch4View) {
                ((Watch4View) contentView).setEnableSound(isSound);
            } else if (contentView instanceof Watch5View) {
                ((Watch5View) contentView).setEnableSound(isSound);
            } else if (contentView instanceof Watch6View) {
                ((Watch6View) contentView).setEnableSound(isSound);
            }
        }
    }

    /**
     * Hides system UI again whenever the window regains focus, such as after the focusable style
     * popup closes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemUi();
        }
    }

    // Hook for subclasses; does nothing here.
    protected void onSettingAction() {
    }

    // Hook for subclasses; does nothing here.
    protected void onToolAction() {
    }
}
