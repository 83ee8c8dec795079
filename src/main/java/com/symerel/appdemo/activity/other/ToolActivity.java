/*
 * Acts as a menu of tools: most entries open another screen, and one shows or hides a floating
 * clock window. Every entry except the QingxuActivity one goes through runIfUnlocked. That method
 * reads PaperSettings and UserManager to decide whether the action runs now, after an ad callback,
 * or not on this tap. The floating-clock entry then passes through an overlay-permission request
 * before toggleClock acts on the FloatWindowClock instance obtained in onCreate.
 */
package com.symerel.appdemo.activity.other;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.valvavio.adlib.AdManager;
import com.valvavio.clocklib.activity.ClockActivity;
import com.valvavio.clocklib.floatwindow.FloatWindowClock;
import com.valvavio.dongtaibizhilib.DongtaibizhiActivity;
import com.symerel.appdemo.databinding.ToolActivityBinding;
import com.symerel.keylib.PaperSettings;
import com.symerel.userlib.UserManager;
import com.symerel.utillib.activity.BaseActivity;
import com.symerel.utillib.util.CommonUtils;
import com.symerel.utillib.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

public class ToolActivity extends BaseActivity<ToolActivityBinding> {
    /**
     * Assigned at the end of onCreate. toggleClock dereferences it, so toggleClock relies on
     * onCreate having run first.
     */
    private FloatWindowClock clockHelper;

    private void toggleClock() {
        // Flips the window's current state: a click while it is visible hides it, and otherwise
        // shows it.
        if (clockHelper.isShowing()) {
            clockHelper.hide();
        } else {
            clockHelper.show();
        }
    }

    // Runs the action directly, after the user check, or after the ad unlock, depending on configuration.
    private void runIfUnlocked(Action action) {
        // The user check takes priority: when it is enabled, the ad setting is not consulted.
        if (PaperSettings.getInstance().isUserOpen()) {
            if (UserManager.getInstance().isLoggedIn()) {
                action.run();
            } else {
                // The action is not handed to the login, so this tap does not run it; a later tap
                // runs it once the user is logged in.
                UserManager.getInstance().showLogin(this);
            }
            return;
        }
        if (PaperSettings.getInstance().isAdOpen()) {
            // The action runs only from onDone, whenever AdManager invokes it.
            AdManager.getInstance().checkAndShow(this, "YOUR_AD_CODE_ID", "LOCK_TOOL",
                    new AdManager.UnlockCallback() { @Override public void onDone() { action.run(); } });
        } else {
            action.run();
        }
    }

    private void startClock(){
        startActivity(new Intent(this,ClockActivity.class));
    }

    private void startSleep(){
        startActivity(new Intent(this,SleepActivity.class));
    }

    private void openWallpaper(){
        // Passes getFilesDir() plus "/bizhi" as the directory argument; on a new install the
        // wallpapers shipped under assets/bizhi are copied there first.
        String dir = getFilesDir().getAbsolutePath() + "/bizhi";
        CommonUtils.copyAssetsIfEmpty(this, "bizhi", dir);
        DongtaibizhiActivity.start(this, dir);
    }

    private void toggleClockWithPermission(){
        // toggleClock is not called here. It is passed to PermissionUtils as the callback inside
        // requestOverlayPermission.
        requestOverlayPermission();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onQingxuClick(View view) {
        startActivity(new Intent(this, QingxuActivity.class));
    }

    private void onClockClick(View view) {
        runIfUnlocked(() -> startClock());
    }

    private void onSleepClick(View view) {
        runIfUnlocked(() -> startSleep());
    }

    private void onWallpaperClick(View view) {
        runIfUnlocked(() -> openWallpaper());
    }

    private void onToggleClick(View view) {
        runIfUnlocked(() -> toggleClockWithPermission());
    }

    protected void requestOverlayPermission(){
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.SYSTEM_ALERT_WINDOW);
        // SYSTEM_ALERT_WINDOW is the Android permission for drawing windows over other apps. The
        // string is the explanation handed to PermissionUtils.
        PermissionUtils.requestPermissions(this, permissions, "此功能需要窗口权限", () -> toggleClock());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.ivBack.setOnClickListener(view -> onBackClicked(view));

        binding.layoutZujian.setOnClickListener(view -> onClockClick(view));

        binding.layoutQingxu.setOnClickListener(view -> onQingxuClick(view));

        binding.layoutMusic.setOnClickListener(view -> onSleepClick(view));

        binding.layoutBizhi.setOnClickListener(view -> onWallpaperClick(view));

        binding.layoutXuanfu.setOnClickListener(view -> onToggleClick(view));

        clockHelper = FloatWindowClock.getInstance(this);
    }

    /**
     * Lets runIfUnlocked take each screen's step as a lambda and defer it into the ad callback.
     */
    interface Action { void run(); }

}
