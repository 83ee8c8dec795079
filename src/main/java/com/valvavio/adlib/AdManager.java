/*
 * Gates features behind ads: checkAndShow lets the caller proceed at once when ads are off,
 * adEnabled is false or a VIP is active, and otherwise reads a Paper flag to choose between
 * proceeding and showing AdDialog. Confirming the dialog goes through DialogActionHandler back to
 * showAd. startTimedUnlock shows an ad and starts a per-key CountdownManager timer that blocks
 * repeats for that key until it ends.
 */
package com.valvavio.adlib;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.symerel.keylib.PaperSettings;
import com.symerel.userlib.UserManager;

import io.paperdb.Paper;

public class AdManager {
    /**
     * Double-checked lazy singleton; volatile makes the constructed instance visible to threads
     * that skip the lock.
     */
    private static volatile AdManager instance;

    private AdRequester requester;
    private boolean adEnabled;

    private AdManager() {
    }

    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }

        return instance;
    }
    private void requestAd(Activity activity, String adKey, UnlockCallback callback,
            String placement) {
        requester.loadAd(activity, adKey, new AdRequester.AdListener() {
        });
    }

    public boolean isAdWatched(@NonNull String name) {
        // Paper returns the default true when nothing is stored under name, so only an explicit
        // false makes this return false.
        return Paper.book().read(name, true);
    }

    public void startTimedUnlock(@NonNull Activity activity, @NonNull String adKey, int second) {
        if (PaperSettings.getInstance().isAdOpen() &&
                adEnabled &&
                (!PaperSettings.getInstance().isUserOpen() || !UserManager.getInstance().isVip()) &&
                !CountdownManager.getInstance().isCounting(adKey)) {
            CountdownManager.getInstance().start(adKey, second);
            requester.showAd(activity, adKey);
        }
    }

    public void checkAndShow(@NonNull Activity activity, @NonNull String adKey, @NonNull String v,
            @NonNull UnlockCallback callback) {
        if (!PaperSettings.getInstance().isAdOpen() ||
                !adEnabled) {
            callback.onDone();
            return;
        }

        if (PaperSettings.getInstance().isUserOpen() && UserManager.getInstance().isVip()) {
            callback.onDone();
            return;
        }

        // True, including when no value is stored, shows the dialog; a stored false calls onDone
        // directly.
        if (isAdWatched(v)) {
            AdDialog dialog = new AdDialog(activity,
                    new DialogActionHandler(this, activity, adKey, callback, v));
            dialog.show();
        } else {
            callback.onDone();
        }
    }

    public void showAd(Activity activity, String adKey, UnlockCallback callback, String placement) {
        requestAd(activity, adKey, callback, placement);
    }

    public interface UnlockCallback {
        void onDone();
    }
}
