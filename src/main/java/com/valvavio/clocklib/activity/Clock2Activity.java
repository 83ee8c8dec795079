/*
 * Edits a clock widget: the preview Clock2View takes a text color and a background from two
 * horizontal pickers or from a picked image, and saving writes both to the default
 * SharedPreferences, broadcasts a refresh action and closes the screen. The background is a
 * string, either a JSON array of two colors or a path to an image copied into the app's files
 * directory. Clock2TickService is started on create, and the preview is stopped on destroy.
 */
package com.valvavio.clocklib.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavio.clocklib.R;
import com.valvavio.clocklib.adapter.Clock2BgAdapter;
import com.valvavio.clocklib.adapter.Clock2ColorAdapter;
import com.valvavio.clocklib.databinding.CloClock2ActivityBinding;
import com.valvavio.clocklib.service.Clock2TickService;
import com.symerel.pictureselectorlib.PictureSelectorUtil;
import com.symerel.utillib.util.CommonUtils;
import com.symerel.utillib.activity.BaseActivity;
import com.zs.easy.imgcompress.EasyImgCompress;
import com.zs.easy.imgcompress.listener.OnCompressSinglePicListener;

import java.io.File;

import org.json.JSONArray;

public class Clock2Activity extends BaseActivity<CloClock2ActivityBinding> {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setLightStatusBar(false);

        binding.ivBack.setOnClickListener(this::onBackClicked);

        Clock2ColorAdapter colorAdapter = new Clock2ColorAdapter(this, this::onColorSelected);
        binding.rvColor.setAdapter(colorAdapter);
        binding.rvColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // 15 dp converted with this screen's density, for example 30 px at density 2.0; both lists
        // share this value.
        final int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, getResources().getDisplayMetrics());
        binding.rvColor.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int pos = parent.getChildAdapterPosition(view);
                // The first item gets the gap on both sides and every other item only on its
                // right, so the row has equal gaps at each edge and between items.
                if (pos == 0) {
                    outRect.set(px, 0, px, 0);
                } else {
                    outRect.set(0, 0, px, 0);
                }
            }
        });

        Clock2BgAdapter bgAdapter = new Clock2BgAdapter(this, this::onBgSelected);
        binding.rvBg.setAdapter(bgAdapter);
        binding.rvBg.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvBg.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int pos = parent.getChildAdapterPosition(view);
                // Same spacing rule as the color list.
                if (pos == 0) {
                    outRect.set(px, 0, px, 0);
                } else {
                    outRect.set(0, 0, px, 0);
                }
            }
        });

        binding.tvSave.setOnClickListener(this::onSaveClicked);

        binding.ivBgImage.setOnClickListener(this::onPickImageClicked);

        startService(new Intent(this, Clock2TickService.class));
    }

    @Override
    protected void onDestroy() {
        // The preview is stopped before the base class runs its own teardown.
        binding.clock2View.stop();
        super.onDestroy();
    }

    private void compressAndSetBackground(String url) {
        // Compression runs asynchronously and reports through the listener; only onSuccess changes
        // the preview.
        EasyImgCompress.withSinglePic(this, url)
            .maxPx(256)
            .unCompressMinPx(256)
            .maxSize(256)
            .setOnCompressSinglePicListener(new OnCompressSinglePicListener() {
                @Override
                public void onStart() {}

                @Override
                public void onSuccess(File file) {
                    // The millisecond prefix gives each copy a distinct name, so a path already
                    // saved for the widget is not overwritten.
                    File target = new File(getFilesDir(), System.currentTimeMillis() + file.getName());
                    CommonUtils.copyFile(file.getAbsolutePath(), target.getAbsolutePath());
                    binding.clock2View.setBg(target.getAbsolutePath());
                }

                @Override
                public void onError(String error) {
                    // On failure the preview keeps its previous background.
                    showToast(error);
                }
            }).start();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onColorSelected(int position, Integer color) {
        binding.clock2View.setTextColor(color);
    }

    private void onBgSelected(int position, int[] colors) {
        // Needs at least two entries and uses only the first two; for example {0xFF000000,
        // 0xFFFFFFFF} is stored as "[-16777216,-1]".
        JSONArray array = new JSONArray();
        array.put(colors[0]);
        array.put(colors[1]);
        binding.clock2View.setBg(array.toString());
    }

    private void onSaveClicked(View view) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        // Saves whatever the preview currently holds, so choices left unchanged are written back
        // as they are.
        editor.putInt(getString(R.string.cloClock2ColorKey), binding.clock2View.getTextColor());
        editor.putString(getString(R.string.cloClock2BgKey), binding.clock2View.getBg());
        // apply() updates the in-memory preferences at once and writes to disk later, so receivers
        // of the broadcast below in this process already read the new values.
        editor.apply();

        showToast("小组件已保存");
        sendBroadcast(new Intent("com.valvavio.clocklib.action_to_refresh_clock2"));
        finish();

    }

    private void onPickImageClicked(View view) {
        // A selected image goes through compressAndSetBackground rather than being used directly
        // as the background.
        PictureSelectorUtil.selectPicture(this, true, new PictureSelectorUtil.OnSelectListener() {
            @Override
            public void onSelected(@NonNull String url) {
                compressAndSetBackground(url);
            }
        });
    }
}
