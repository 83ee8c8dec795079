/*
 * Carries the arguments of one checkAndShow call so that AdDialog's confirm action can replay them
 * as AdManager.showAd; placement receives the Paper key checked there.
 */
package com.valvavio.adlib;

import android.app.Activity;

public final class DialogActionHandler implements AdDialog.AdDialogListener {
    public final AdManager manager;
    public final Activity activity;
    public final String adKey;
    public final AdManager.UnlockCallback callback;
    public final String placement;

    public DialogActionHandler(AdManager manager, Activity activity, String adKey,
            AdManager.UnlockCallback callback, String placement) {
        this.manager = manager;
        this.activity = activity;
        this.adKey = adKey;
        this.callback = callback;
        this.placement = placement;
    }

    @Override
    public final void onConfirm() {
        // Forwards the stored values unchanged; showAd then passes the callback on to requestAd.
        manager.showAd(activity, adKey, callback, placement);
    }
}
