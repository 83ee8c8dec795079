/*
 * Bound and started service wrapping a single MediaPlayer. play replaces any current player with a
 * new looping one fed through the shared caching proxy, and the other methods pause, resume, seek
 * or report on that player. Every query returns 0 or false while no player exists, and the player
 * is released when the service is destroyed.
 */
package com.symerel.musiclib;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

import java.io.IOException;

public class MusicService extends Service {
    private MediaPlayer mediaPlayer;

    private final IBinder binder = new MusicBinder();

    /**
     * Hands in-process clients the service instance itself so they can call its methods directly.
     */
    public class MusicBinder extends Binder {
        public MusicService getService() {
            return MusicService.this;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 使用 START_STICKY 使 Service 保持运行
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = null;
    }

    public int getCurrentPosition() {
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    public int getDuration() {
        if (mediaPlayer != null) {
            return mediaPlayer.getDuration();
        }
        return 0;
    }

    public boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        }
        return false;
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void seekTo(int newPos) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(newPos);
        }
    }

    public void play(String audioUrl) {
        // The old player is released before the new one is made, so only one plays at a time.
        releasePlayer();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(true);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback starts only once asynchronous preparation finishes, not when play
                // returns.
                mp.start();
            }
        });
        // The player reads from the proxy's local address, which downloads and caches the remote
        // audio.
        final String cacheUrl = ProxyCacheHolder.getInstance(this).getProxy().getProxyUrl(audioUrl);
        try {
            mediaPlayer.setDataSource(cacheUrl);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // On this failure the new player stays unprepared and nothing plays.
            e.printStackTrace();
        }
    }

    public void resume() {
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }
}
