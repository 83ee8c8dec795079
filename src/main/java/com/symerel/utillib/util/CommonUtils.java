package com.symerel.utillib.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.nio.charset.StandardCharsets;

/**
 * Small helpers for sizes, files, assets and bitmaps.
 */
public final class CommonUtils {
    /** Bitmap side used for drawables without an intrinsic size, such as a GradientDrawable. */
    private static final int DEFAULT_BITMAP_SIZE = 100;

    private CommonUtils() {
    }

    /** dp to pixels, rounded: 15dp is 30px at density 2.0. */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Deletes a file, or a folder with everything in it. True if the file itself is gone. */
    public static boolean deleteRecursive(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        return file.delete();
    }

    /** The asset's text read as UTF-8, or "" if it can't be read. */
    public static String readAssetUtf8(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /** Copies the file, overwriting the target; a failure is only logged. */
    public static void copyFile(String from, String to) {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            copy(in, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Copies the files of an asset folder into the folder if it holds no file yet; a failure is only logged. */
    public static void copyAssetsIfEmpty(Context context, String assetDir, String to) {
        File dir = new File(to);
        String[] present = dir.list();
        if (present != null && present.length > 0) {
            return;
        }
        dir.mkdirs();
        try {
            for (String name : context.getAssets().list(assetDir)) {
                try (InputStream in = context.getAssets().open(assetDir + "/" + name);
                     OutputStream out = new FileOutputStream(new File(dir, name))) {
                    copy(in, out);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Draws the drawable onto a new bitmap of its intrinsic size, or 100x100 if it has none. */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : DEFAULT_BITMAP_SIZE;
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : DEFAULT_BITMAP_SIZE;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
    }

    /**
     * Calls the static inflate(types) of the binding class that owner's class gives to base as its
     * type argument, walking up from the runtime class.
     */
    @SuppressWarnings("unchecked")
    public static <VB> VB inflateBinding(Object owner, Class<?> base, Class<?>[] types, Object... args) {
        for (Class<?> c = owner.getClass(); c != base; c = c.getSuperclass()) {
            if (c.getGenericSuperclass() instanceof ParameterizedType p && p.getRawType() == base) {
                try {
                    return (VB) ((Class<?>) p.getActualTypeArguments()[0]).getMethod("inflate", types)
                            .invoke(null, args);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot inflate the binding of " + owner.getClass().getName(), e);
                }
            }
        }
        throw new IllegalStateException(owner.getClass().getName() + " gives no binding type to "
                + base.getSimpleName());
    }
}
