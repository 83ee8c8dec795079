/*
 * A live wallpaper service that plays the file path saved in SettingsStore. onCreateEngine reads
 * that path each time an engine is needed. A path ending in ".gif", in any case, gets a GIF engine
 * that draws frames onto the surface. Any other path gets a video engine that plays through
 * MediaPlayer, and no saved path gets the base Engine, which draws nothing. The path must be saved
 * before the system asks for an engine.
 */
package com.valvavio.dongtaibizhilib;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Movie;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.Locale;

public class DbzService extends WallpaperService {

    private static final String TAG = DbzService.class.getName();

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public Engine onCreateEngine() {

        // getFilePath returns null when nothing was saved; the wallpaper then stays blank.
        String filePath = SettingsStore.getInstance(this).getFilePath();
        if (filePath == null) {
            return new Engine();
        }

        // The extension alone picks the engine, so "clip.GIF" is drawn frame by frame while
        // "clip.mp4" goes to MediaPlayer.
        if (filePath.toLowerCase(Locale.ROOT).endsWith(".gif")) {
            return new GifWallpaperEngine(filePath);
        } else {
            return new VideoWallpaperEngine(filePath);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Plays the video muted and looping straight onto the wallpaper surface, using one player per
     * surface lifetime.
     */
    private class VideoWallpaperEngine extends Engine {

        private String videoPath;
        private MediaPlayer player;
        private boolean prepared;

        public VideoWallpaperEngine(String videoPath) {
            this.videoPath = videoPath;
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            // A new player is made for each surface because onSurfaceDestroyed releases the
            // previous one.
            player = new MediaPlayer();
            player.setSurface(holder.getSurface());
            player.setVolume(0, 0);
            player.setLooping(true);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Playback starts on its own once prepared, and the flag tells
                    // onVisibilityChanged that start and pause are now allowed.
                    prepared = true;
                    mp.start();
                }
            });
            try {
                player.setDataSource(videoPath);
                // Preparation is asynchronous, so this returns at once. Only IOException is caught
                // here; a failed setDataSource leaves prepared false, and the wallpaper then stays
                // blank.
                player.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            if (player != null) {
                player.release();
            }
            // Clearing both fields makes later visibility changes return early until a new surface
            // is created.
            player = null;
            prepared = false;
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            // The player exists only between onSurfaceCreated and onSurfaceDestroyed, and may start
            // or pause only once prepared.
            if (player == null || !prepared) {
                return;
            }
            if (visible) {
                player.start();
            } else {
                player.pause();
            }
        }
    }

    /**
     * Decodes the GIF once, fits it inside the screen keeping its aspect ratio and centred, and
     * redraws it about every 50 ms while visible.
     */
    private class GifWallpaperEngine extends Engine {
        private Handler handler = new Handler();
        private boolean visible;
        private Movie movie;
        private int duration;
        private float scale;
        private float offsetX;
        private float offsetY;

        public GifWallpaperEngine(String gifFilePath) {
            movie = Movie.decodeFile(gifFilePath);
            // A missing or undecodable file leaves the wallpaper blank.
            if (movie == null) {
                return;
            }
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int sw = dm.widthPixels;
            int sh = dm.heightPixels;
            float mw = movie.width();
            float mh = movie.height();
            float scaleW = sw / mw;
            float scaleH = sh / mh;
            // The smaller ratio wins so the whole image fits. For a 1080x1920 screen and a 540x540
            // GIF, scaleW is 2 and scaleH is about 3.56, so scale is 2.
            if (scaleW <= scaleH) {
                scale = scaleW;
            } else {
                scale = scaleH;
            }
            float sHeight = scale * mh;
            float sWidth = scale * mw;
            // Offsets are divided by scale because the canvas is scaled before drawing. In the
            // example the image is 1080 pixels tall, so offsetY = (1920 - 1080) / 2 / 2 = 210 in
            // GIF units, and offsetX is 0.
            offsetX = (sw - sWidth) / 2f / scale;
            offsetY = (sh - sHeight) / 2f / scale;
            duration = movie.duration();

        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // Drawing stops when the surface goes away, since frameTask draws on that surface.
            handler.removeCallbacks(frameTask);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible) {
                this.visible = true;
                // Becoming visible starts the frame loop at once; hiding removes the pending frame
                // so drawing stops.
                handler.post(frameTask);
            } else {
                this.visible = false;
                handler.removeCallbacks(frameTask);
            }
        }

        /**
         * Draws one frame and reposts itself while visible and the movie decoded.
         */
        private Runnable frameTask = new Runnable() {
            @Override
            public void run() {
                if (visible && movie != null) {
                    Canvas canvas = getSurfaceHolder().lockCanvas();
                    // 清除上一帧的残影
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    // save and restore keep the scale from piling up on the surface canvas across
                    // frames.
                    canvas.save();
                    canvas.scale(scale, scale);
                    movie.draw(canvas, offsetX, offsetY);
                    // Wall-clock time modulo duration loops the animation. This frame is drawn
                    // before setTime, so it shows the time set on the previous frame. A still GIF
                    // has duration 0 and stays at time 0.
                    movie.setTime(duration == 0 ? 0 : (int) (System.currentTimeMillis() % duration));
                    canvas.restore();
                    getSurfaceHolder().unlockCanvasAndPost(canvas);
                    // A 50 ms delay gives roughly 20 frames per second.
                    handler.postDelayed(frameTask, 50);
                }
            }
        };
    }
}
