/*
 * Plays one audio address on a page that shows a cover image, a play/pause button and a seek bar.
 * onCreate starts and binds MusicService; once the binding connects, the address from the intent
 * is played and a one-second ticker copies the playback position into the seek bar as a
 * percentage. Pausing, resuming and dragging the bar all go through the bound service, and they do
 * nothing until it is connected.
 */
package com.symerel.musiclib;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symerel.musiclib.databinding.MusicActivityBinding;
import com.symerel.utillib.activity.BaseActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 音乐播放页面
 */
public class MusicActivity extends BaseActivity<MusicActivityBinding> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.backButton.setOnClickListener(this::onBackClicked);
        // Without an image extra the cover falls back to R.mipmap.music_1.
        binding.coverImage.setImageResource(getIntent().getIntExtra(MUSIC_IMAGE, R.mipmap.music_1));
        final String url = getIntent().getStringExtra(MUSIC_KEY);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Playback halts while the thumb is held and resumes from the new spot on release.
                if (musicService != null) {
                    musicService.pause();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (musicService != null) {
                    // The bar's progress is read as a percent of the track length, e.g. progress
                    // 25 on a 200000 ms track seeks to 50000 ms.
                    int newPos = (int) ((float) musicService.getDuration() * seekBar.getProgress() / 100f);
                    musicService.seekTo(newPos);
                    musicService.resume();
                }
            }
        });
        binding.playButton.setOnClickListener(this::onPlayPauseClicked);

        startService(new Intent(MusicActivity.this, MusicService.class));
        bindService(new Intent(MusicActivity.this, MusicService.class), connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                musicService = ((MusicService.MusicBinder) service).getService();
                // Playback begins only here, after the service instance is available, because
                // playMusic uses musicService without a null check.
                playMusic(url);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                musicService = null;
            }
        }, Context.BIND_AUTO_CREATE);
    }

    /**
     * Null until the connection reports in and again after a disconnect; every use except
     * playMusic checks for that.
     */
    private MusicService musicService;
    private ServiceConnection connection;

    private void playMusic(String audioUrl) {
        musicService.play(audioUrl);
        binding.playButton.setImageResource(R.drawable.music_pause);
        startProgressUpdates();
    }

    /**
     * 返回键
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    private Disposable progressDisposable;

    /**
     * 播放暂停键
     */
    private void onPlayPauseClicked(View view) {
        // The two branches together cover a connected service in either state; with no service the
        // click is ignored.
        if (musicService != null && musicService.isPlaying()) {
            musicService.pause();
            binding.playButton.setImageResource(R.drawable.music_play);
            stopProgressUpdates();
        } else if (musicService != null && !musicService.isPlaying()) {
            musicService.resume();
            binding.playButton.setImageResource(R.drawable.music_pause);
            startProgressUpdates();
        }
    }

    // KEY值
    private static final String MUSIC_KEY = "url";
    private static final String MUSIC_IMAGE = "image";

    public static void start(@NonNull Context context, @NonNull String url, int image) {
        Intent intent = new Intent(context, MusicActivity.class);
        intent.putExtra(MUSIC_KEY, url);
        intent.putExtra(MUSIC_IMAGE, image);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Playback goes on in the started service; this page lets go of it and of its updates.
        stopProgressUpdates();
        unbindService(connection);
        super.onDestroy();
    }

    private void startProgressUpdates() {
        // Disposing any running ticker first keeps at most one subscription updating the bar.
        stopProgressUpdates();
        // Emits at once and then every second, delivering on the main thread where the view can be
        // touched; e.g. 30000 ms into a 120000 ms track sets progress 25.
        progressDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // 更新 SeekBar 进度
                    if (musicService != null && musicService.getDuration() != 0) {
                        // Runs only when the length is non-zero; before that the division would
                        // give no usable percent.
                        binding.seekBar.setProgress((int) (musicService.getCurrentPosition() / (float) musicService.getDuration() * 100));
                    }
                });
    }

    private void stopProgressUpdates() {
        if (progressDisposable != null && !progressDisposable.isDisposed()) {
            progressDisposable.dispose();
        }
        // Clearing the field lets startProgressUpdates and onDestroy call this repeatedly with no
        // further effect.
        progressDisposable = null;
    }
}
