package com.symerel.utillib.util;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs an action once its permissions are granted. Otherwise it shows the rationale and asks for
 * them; the action is not run after the user grants them, the user starts it again.
 */
public final class PermissionUtils {
    private static final int REQUEST_CODE = 1001;

    private PermissionUtils() {
    }

    /**
     * The overlay permission (SYSTEM_ALERT_WINDOW) is asked for through its system settings page;
     * the other permissions through the runtime permission dialog.
     */
    public static void requestPermissions(Activity activity, List<String> permissions, String rationale,
            Runnable onGranted) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
                if (!canDrawOverlays(activity)) {
                    Toast.makeText(activity, rationale, Toast.LENGTH_SHORT).show();
                    openOverlaySettings(activity);
                    return;
                }
            } else if (ContextCompat.checkSelfPermission(activity, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            onGranted.run();
        } else {
            Toast.makeText(activity, rationale, Toast.LENGTH_SHORT).show();
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    private static boolean canDrawOverlays(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(activity);
        }
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.SYSTEM_ALERT_WINDOW)
                == PackageManager.PERMISSION_GRANTED;
    }

    private static void openOverlaySettings(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
