/*
 * Stores the chosen live wallpaper file path in the "dbzConfig" shared preferences under
 * "file_path". One lazily created instance is shared by the show activity, which writes the path,
 * and DbzService, which reads it.
 */
package com.valvavio.dongtaibizhilib;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsStore {

    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private static volatile SettingsStore instance;

    private SettingsStore(Context context) {
        prefs = context.getSharedPreferences("dbzConfig", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public static SettingsStore getInstance(Context context) {
        // Double-checked locking on the volatile field creates exactly one instance even with
        // concurrent first calls.
        if (instance == null) {
            synchronized (SettingsStore.class) {
                if (instance == null) {
                    // The application context is kept, so the long-lived singleton holds no
                    // activity.
                    instance = new SettingsStore(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * 获取动态壁纸文件路径
     */
    public String getFilePath() {
        return prefs.getString("file_path", null);
    }

    /**
     * 保存动态壁纸文件路径
     */
    public boolean saveFilePath(String filePath) {
        editor.putString("file_path", filePath);
        // commit writes synchronously and returns whether the write succeeded.
        return editor.commit();
    }
}
