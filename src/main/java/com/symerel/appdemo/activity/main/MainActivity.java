/*
 * Extends the clock screen so that clock styles 1 to 6 are gated behind either a login or an ad,
 * depending on two switches in PaperSettings, while style 0 and any other index stay free.
 * isStyleLocked reports the gate state to the base class and setClockStyle enforces it; both map
 * index n to slot LOCK_STYLE_(n+1). The user switch is checked before the ad switch, and with both
 * off every style is open. The settings and tool actions each open their own activity.
 */
package com.symerel.appdemo.activity.main;

import android.content.Intent;
import android.os.Bundle;

import com.valvavio.adlib.AdManager;
import com.valvavio.clocklib.activity.Clock3Activity;
import com.symerel.appdemo.activity.SettingActivity;
import com.symerel.appdemo.activity.other.ToolActivity;
import com.symerel.keylib.PaperSettings;
import com.symerel.userlib.UserManager;

import io.reactivex.disposables.Disposable;

public class MainActivity extends Clock3Activity {

    private long lastBackTime;

    interface UnlockCallback {
        void proceed();
    }

    // 按开关要求登录或观看广告后再执行回调
    private void requireUnlock(String adSlotId, UnlockCallback callback) {
        // With the user switch on, a logged-out user only gets the login screen and the callback
        // does not run, so the style must be chosen again after signing in. With the ad switch on,
        // the callback runs from the ad library's onDone.
        if (PaperSettings.getInstance().isUserOpen()) {
            if (UserManager.getInstance().isLoggedIn()) {
                callback.proceed();
            } else {
                UserManager.getInstance().showLogin(this);
            }
        } else if (PaperSettings.getInstance().isAdOpen()) {
            AdManager.getInstance().checkAndShow(this, "YOUR_UNLOCK_AD_ID", adSlotId, new AdManager.UnlockCallback() {
                @Override
                public void onDone() {
                    callback.proceed();
                }
            });
        } else {
            callback.proceed();
        }
    }

    /**
     * Checks in the same order as requireUnlock: the user switch wins over the ad switch, and with
     * neither on no slot is locked.
     */
    private boolean isSlotLocked(String adSlotId) {
        if (PaperSettings.getInstance().isUserOpen()) {
            return !UserManager.getInstance().isLoggedIn();
        } else if (PaperSettings.getInstance().isAdOpen()) {
            return AdManager.getInstance().isAdWatched(adSlotId);
        }
        return false;
    }

    /**
     * Calls the base implementation directly, because going through this class's setClockStyle
     * again would repeat the unlock check for a style that has just been unlocked.
     */
    private void applyStyle(int index) {
        super.setClockStyle(index);
    }

    @Override
    protected boolean isStyleLocked(int index) {
        boolean result = false;
        // Example: index 3 checks slot LOCK_STYLE_4, while index 0 and any index outside 0 to 6
        // are never locked.
        switch (index) {
            case 0:
                result = false;
                break;
            case 1:
                result = isSlotLocked("LOCK_STYLE_2");
                break;
            case 2:
                result = isSlotLocked("LOCK_STYLE_3");
                break;
            case 3:
                result = isSlotLocked("LOCK_STYLE_4");
                break;
            case 4:
                result = isSlotLocked("LOCK_STYLE_5");
                break;
            case 5:
                result = isSlotLocked("LOCK_STYLE_6");
                break;
            case 6:
                result = isSlotLocked("LOCK_STYLE_7");
                break;
        }

        return result;
    }

    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - lastBackTime > 2000) {
            showToast("再次点击退出");
            lastBackTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UserManager.getInstance().subscribe(this, new UserManager.UserCallback() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is kept in the inherited disposables collection rather than in
                // a field here.
                disposables.add(d);
            }

            @Override
            public void onDone() {

            }

            @Override
            public void onError(String err) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager.getInstance().startTimedUnlock(this, "YOUR_TIMED_AD_ID", 60);
    }

    @Override
    protected void setClockStyle(int index) {
        if (index == 0) {
            super.setClockStyle(index);
        } else {
            String adSlotId = null;
            switch (index) {
                case 1:
                    adSlotId = "LOCK_STYLE_2";
                    break;
                case 2:
                    adSlotId = "LOCK_STYLE_3";
                    break;
                case 3:
                    adSlotId = "LOCK_STYLE_4";
                    break;
                case 4:
                    adSlotId = "LOCK_STYLE_5";
                    break;
                case 5:
                    adSlotId = "LOCK_STYLE_6";
                    break;
                case 6:
                    adSlotId = "LOCK_STYLE_7";
                    break;
            }
            // A null slot means the index is outside 1 to 6, so it goes to the base class with no
            // gate; otherwise the style is applied only once requireUnlock calls back.
            if (adSlotId != null) {
                requireUnlock(adSlotId, () -> {
                    applyStyle(index);
                });
            } else {
                super.setClockStyle(index);
            }
        }
    }

    @Override
    protected void onSettingAction() {
        startActivity(new Intent(this, SettingActivity.class));
    }

    @Override
    protected void onToolAction() {
        startActivity(new Intent(this, ToolActivity.class));
    }
}
