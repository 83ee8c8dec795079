/*
 * Declares the load and show entry points AdManager calls with an Activity and an ad key, plus the
 * AdListener type loadAd takes.
 */
package com.valvavio.adlib;

import android.app.Activity;

import androidx.annotation.NonNull;

public class AdRequester {
    public static interface AdListener {
    }

    public void loadAd(@NonNull Activity activity, @NonNull String key, @NonNull AdListener listener) {
        throw null;
    }

    public void showAd(@NonNull Activity activity, @NonNull String key) {
        throw null;
    }
}
