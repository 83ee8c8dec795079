/*
 * Reads two on/off flags from Paper's default book through one lazily created, shared instance;
 * each read returns false when its key has never been stored.
 */
package com.symerel.keylib;

import io.paperdb.Paper;

public class PaperSettings {

    private static volatile PaperSettings instance;

    private PaperSettings() {
    }

    public static PaperSettings getInstance() {
        // Checked once without the lock and again inside it, together with the volatile field, so
        // concurrent first calls build only one instance.
        if (instance == null) {
            synchronized (PaperSettings.class) {
                if (instance == null) {
                    instance = new PaperSettings();
                }
            }
        }
        return instance;
    }

    private static final String IS_AD_OPEN = "IS_AD_OPEN";

    public boolean isAdOpen() {
        return Paper.book().read(IS_AD_OPEN, false);
    }

    private static final String IS_USER_OPEN = "IS_USER_OPEN";

    public boolean isUserOpen() {
        return Paper.book().read(IS_USER_OPEN, false);
    }
}
