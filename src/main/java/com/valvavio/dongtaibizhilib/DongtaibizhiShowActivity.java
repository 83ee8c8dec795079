/*
 * Previews one wallpaper file and applies it as the live wallpaper. A GIF path is shown in an
 * image view through Glide; any other path plays in a VideoView, muted and looping. Setting the
 * wallpaper saves the path to SettingsStore, clears the current wallpaper and, after a short
 * delay, opens the system live wallpaper chooser for DbzService. DbzService later reads that same
 * saved path when it creates its engine.
 */
package com.valvavio.dongtaibizhilib;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.valvavio.dongtaibizhilib.databinding.DbzActivityDongtaibizhishowBinding;
import com.symerel.utillib.activity.BaseActivity;

import java.io.IOException;
import java.util.Locale;

public class DongtaibizhiShowActivity extends BaseActivity<DbzActivityDongtaibizhishowBinding> {

    private String filePath;

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onSetWallpaperClick(View view) {
        // 跳转到动态壁纸设置页之前屏蔽触摸
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // The path is saved with commit before the chooser opens, because DbzService reads it in
        // onCreateEngine.
        SettingsStore.getInstance(this).saveFilePath(filePath);
        try {
            // A failure to clear the current wallpaper is only logged, and the chooser still
            // opens.
            WallpaperManager.getInstance(this).clear();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The chooser opens 200 ms later, on the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(DongtaibizhiShowActivity.this, DbzService.class));
                startActivity(intent);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        }, 200);
    }

    private void initPlayer() {
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                // Muting and looping in the prepared callback make the preview play silently and
                // repeat.
                player.setVolume(0, 0);
                player.setLooping(true);
                player.start();
            }
        });
        binding.videoView.setVideoPath(filePath);
    }

    public static void start(@NonNull Context context, @NonNull String filePath) {
        Intent intent = new Intent(context, DongtaibizhiShowActivity.class);
        intent.putExtra("file_path", filePath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.back.setOnClickListener(this::onBackClick);
        filePath = getIntent().getStringExtra("file_path");
        // The same case-insensitive ".gif" test as DbzService, so the preview matches the engine
        // the wallpaper will use.
        if (filePath.toLowerCase(Locale.ROOT).endsWith(".gif")) {
            binding.gifImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(filePath).into(binding.gifImage);
        } else {
            binding.videoView.setVisibility(View.VISIBLE);
            initPlayer();
        }
        binding.setWallpaper.setOnClickListener(this::onSetWallpaperClick);
    }

    @Override
    protected void onDestroy() {
        // Clearing the listener and stopping playback keep the video from starting or continuing
        // after the activity is destroyed.
        binding.videoView.setOnPreparedListener(null);
        binding.videoView.stopPlayback();
        super.onDestroy();
    }
}
