/*
 * Lists every entry of the directory passed in the "dir_path" extra as a two-column grid of
 * Glide-loaded images. Tapping an item opens DongtaibizhiShowActivity with that file's absolute
 * path. onCreate builds the adapter, listeners and spacing before init fills the list, and init
 * needs that adapter to already exist.
 */
package com.valvavio.dongtaibizhilib;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvavio.dongtaibizhilib.databinding.DbzActivityDongtaibizhiBinding;
import com.symerel.utillib.util.CommonUtils;
import com.symerel.utillib.activity.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DongtaibizhiActivity extends BaseActivity<DbzActivityDongtaibizhiBinding> {

    private BaseQuickAdapter<File, BaseViewHolder> adapter;

    private void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
        // The adapter's data is the File list that init loads, so pos maps straight to a file.
        String filePath = ((List<File>) adapter.getData()).get(pos).getAbsolutePath();
        DongtaibizhiShowActivity.start(this, filePath);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void init() {
        String path = getIntent().getStringExtra("dir_path");
        List<File> list = new ArrayList<>();
        File file = new File(path);
        // listFiles returns null when the path is not a readable directory; the grid is then just
        // empty. Entries are not filtered and keep the order listFiles returns.
        File[] files = file.listFiles();
        if (files != null) {
            list.addAll(Arrays.asList(files));
        }
        adapter.setList(list);
    }

    public static void start(Context context, String dirPath) {
        Intent intent = new Intent(context, DongtaibizhiActivity.class);
        intent.putExtra("dir_path", dirPath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter starts with no data; init supplies the list.
        adapter = new BaseQuickAdapter<File, BaseViewHolder>(R.layout.dbz_item_dongtaibizhi, null) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, File file) {
                ImageView imageView = holder.getView(R.id.iv_image);
                // Glide loads each file into the item image, which shows GIFs and videos as
                // previews.
                Glide.with(DongtaibizhiActivity.this).load(file).into(imageView);
            }
        };
        adapter.setOnItemClickListener(this::onItemClick);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        int spacing = CommonUtils.dpToPx(this, 15.0f);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);
                // Positions 0 and 1 form the first row of the two-column grid, so only they get
                // spacing above; every item gets spacing below. This puts one 15 dp gap between
                // rows and one above the first row.
                if (pos <= 1) {
                    outRect.set(0, spacing, 0, spacing);
                } else {
                    outRect.set(0, 0, 0, spacing);
                }
            }
        });
        binding.back.setOnClickListener(this::onBackClick);
        // Must run after the adapter is created above, since init calls adapter.setList.
        init();
    }
}
