package com.symerel.pictureselectorlib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks one image with the system picker and hands back a readable file path: a copy of the
 * picked image in the activity's cache dir.
 */
public final class PictureSelectorUtil {
    private static final String TAG = "picture_selector";
    private static final int REQUEST_CODE = 2001;

    public interface OnSelectListener {
        /** Called on the main thread with the absolute path of the copied image. */
        void onSelected(@NonNull String url);
    }

    private PictureSelectorUtil() {
    }

    /**
     * crop is accepted and ignored: the caller's meaning for it can't be honoured by the system
     * picker, which returns the image as it is (Clock2Activity scales it down itself). Nothing is
     * called when the user cancels.
     */
    @SuppressWarnings("deprecation")
    public static void selectPicture(@NonNull FragmentActivity activity, boolean crop,
            @NonNull OnSelectListener listener) {
        PickerFragment fragment = new PickerFragment();
        fragment.listener = listener;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        try {
            fragment.startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            fragment.remove();
        }
    }

    /**
     * Headless fragment that receives the picker's result. After the activity is recreated the
     * listener is gone, so the result is dropped.
     */
    public static class PickerFragment extends Fragment {
        private OnSelectListener listener;

        @Override
        @SuppressWarnings("deprecation")
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            Uri uri = data != null ? data.getData() : null;
            if (resultCode != Activity.RESULT_OK || uri == null || listener == null) {
                remove();
                return;
            }
            Context context = requireContext().getApplicationContext();
            File target = new File(context.getCacheDir(),
                    "picture_" + System.currentTimeMillis() + "." + extension(context, uri));
            // Copied off the main thread: the provider may have to download the image first.
            new Thread(() -> {
                boolean copied = copy(context, uri, target);
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (copied && isAdded()) {
                        listener.onSelected(target.getAbsolutePath());
                    }
                    remove();
                });
            }).start();
        }

        private void remove() {
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }

        private static String extension(Context context, Uri uri) {
            String type = context.getContentResolver().getType(uri);
            String extension = type != null ? MimeTypeMap.getSingleton().getExtensionFromMimeType(type) : null;
            return extension != null ? extension : "jpg";
        }

        private static boolean copy(Context context, Uri uri, File target) {
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                    OutputStream out = new FileOutputStream(target)) {
                if (in == null) {
                    return false;
                }
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
                return true;
            } catch (IOException | SecurityException e) {
                e.printStackTrace();
                return false;
            }
        }
    }
}
