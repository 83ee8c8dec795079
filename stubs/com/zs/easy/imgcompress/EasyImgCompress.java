// Stand-in for EasyImgCompress (not served here): only the chain Clock2Activity uses,
// withSinglePic(context, path).maxPx(..).unCompressMinPx(..).maxSize(..)
//     .setOnCompressSinglePicListener(..).start().
// It really compresses, synchronously on the calling thread (callbacks run before start()
// returns): a picture whose longer side is below unCompressMinPx is handed back as is; otherwise
// it is scaled so the longer side is at most maxPx (EXIF rotation applied, transparency on white),
// then JPEG quality steps down until the file is at most maxSize KB or quality reaches a floor,
// and the result is written under <cacheDir>/easy_img_compress/.
package com.zs.easy.imgcompress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.ExifInterface;

import com.zs.easy.imgcompress.listener.OnCompressSinglePicListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class EasyImgCompress {

    private static final int START_QUALITY = 90;
    private static final int QUALITY_STEP = 10;
    private static final int MIN_QUALITY = 10;

    private EasyImgCompress() {
    }

    public static SinglePicBuilder withSinglePic(Context context, String picPath) {
        return new SinglePicBuilder(context, picPath);
    }

    public static final class SinglePicBuilder {
        private final Context context;
        private final String picPath;
        private int maxPx = 1200;
        private int maxSizeKb = 200;
        private int unCompressMinPx = 1000;
        private OnCompressSinglePicListener listener;

        SinglePicBuilder(Context context, String picPath) {
            this.context = context.getApplicationContext() != null
                    ? context.getApplicationContext() : context;
            this.picPath = picPath;
        }

        /** Longest side, in pixels, of the output. */
        public SinglePicBuilder maxPx(int maxPx) {
            this.maxPx = maxPx;
            return this;
        }

        /** Target file size in KB. */
        public SinglePicBuilder maxSize(int maxSizeKb) {
            this.maxSizeKb = maxSizeKb;
            return this;
        }

        /** Pictures whose longer side is below this are returned uncompressed. */
        public SinglePicBuilder unCompressMinPx(int unCompressMinPx) {
            this.unCompressMinPx = unCompressMinPx;
            return this;
        }

        public SinglePicBuilder setOnCompressSinglePicListener(OnCompressSinglePicListener listener) {
            this.listener = listener;
            return this;
        }

        /** Does the whole job now, calling onStart and then onSuccess or onError. */
        public void start() {
            if (listener != null) {
                listener.onStart();
            }
            File result;
            try {
                result = compress();
            } catch (IOException | RuntimeException | OutOfMemoryError e) {
                String message = e.getMessage();
                error("图片压缩失败" + (message == null ? "" : ": " + message));
                return;
            }
            if (result != null && listener != null) {
                listener.onSuccess(result);
            }
        }

        private void error(String message) {
            if (listener != null) {
                listener.onError(message);
            }
        }

        /** Returns the output file, or null after reporting an error. */
        private File compress() throws IOException {
            if (picPath == null || picPath.isEmpty()) {
                error("图片路径为空");
                return null;
            }
            File source = new File(picPath);
            if (!source.isFile()) {
                error("图片不存在: " + picPath);
                return null;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(picPath, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                error("无法识别的图片: " + picPath);
                return null;
            }
            int longer = Math.max(bounds.outWidth, bounds.outHeight);
            if (longer < unCompressMinPx) {
                return source;
            }
            int limit = Math.max(1, maxPx);

            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = 1;
            while (longer / (opts.inSampleSize * 2) >= limit) {
                opts.inSampleSize *= 2;
            }
            Bitmap decoded = BitmapFactory.decodeFile(picPath, opts);
            if (decoded == null) {
                error("图片解码失败: " + picPath);
                return null;
            }
            Bitmap out = scaleRotateOnWhite(decoded, limit, exifRotation(picPath));
            if (out != decoded) {
                decoded.recycle();
            }

            byte[] jpeg = toJpeg(out, Math.max(1, maxSizeKb) * 1024L);
            out.recycle();

            File dir = new File(context.getCacheDir(), "easy_img_compress");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                error("无法创建缓存目录: " + dir);
                return null;
            }
            File target = new File(dir, baseName(source.getName()) + ".jpg");
            try (FileOutputStream fos = new FileOutputStream(target)) {
                fos.write(jpeg);
            }
            return target;
        }

        private static Bitmap scaleRotateOnWhite(Bitmap src, int limit, int degrees) {
            int longer = Math.max(src.getWidth(), src.getHeight());
            float scale = longer > limit ? (float) limit / longer : 1f;
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            matrix.postRotate(degrees);
            RectF box = new RectF(0, 0, src.getWidth(), src.getHeight());
            matrix.mapRect(box);
            matrix.postTranslate(-box.left, -box.top);
            int w = Math.max(1, Math.round(box.width()));
            int h = Math.max(1, Math.round(box.height()));
            Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(out);
            canvas.drawColor(Color.WHITE); // JPEG has no alpha: transparent parts become white
            canvas.drawBitmap(src, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
            return out;
        }

        private static byte[] toJpeg(Bitmap bitmap, long maxBytes) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            int quality = START_QUALITY;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
            while (bos.size() > maxBytes && quality > MIN_QUALITY) {
                quality = Math.max(MIN_QUALITY, quality - QUALITY_STEP);
                bos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
            }
            return bos.toByteArray();
        }

        private static int exifRotation(String path) {
            try {
                int orientation = new ExifInterface(path).getAttributeInt(
                        ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        return 90;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        return 180;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        return 270;
                    default:
                        return 0;
                }
            } catch (IOException e) {
                return 0; // not a JPEG with EXIF, or unreadable: keep as decoded
            }
        }

        private static String baseName(String name) {
            int dot = name.lastIndexOf('.');
            return dot > 0 ? name.substring(0, dot) : name;
        }
    }
}
