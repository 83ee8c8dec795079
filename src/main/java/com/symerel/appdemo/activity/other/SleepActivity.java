/*
 * Lists the tracks returned by MusicRepository.getMusicList as numbered rows with alternating dark
 * backgrounds. Tapping a row opens MusicActivity with that track's url and image.
 */
package com.symerel.appdemo.activity.other;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.shehui.clock.R;
import com.symerel.appdemo.databinding.SleepActivityBinding;
import com.symerel.musiclib.MusicActivity;
import com.symerel.musiclib.MusicItem;
import com.symerel.musiclib.MusicRepository;
import com.symerel.utillib.activity.BaseActivity;

import org.jetbrains.annotations.NotNull;

public class SleepActivity extends BaseActivity<SleepActivityBinding> {

    /**
     * Built in onCreate over the repository list. onItemClick maps the tapped position back to its
     * MusicItem through it.
     */
    private BaseQuickAdapter<MusicItem, BaseViewHolder> adapter;

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MusicItem item = this.adapter.getItem(position);
        MusicActivity.start(this, item.url, item.image);
    }

    private void onBackClick(View view){
        onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar(false);
        (adapter = new BaseQuickAdapter<MusicItem, BaseViewHolder>(R.layout.sleep_item, MusicRepository.getMusicList()
        ) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, MusicItem item) {
                // The shown number is the 1-based position: the row at index 0 reads 1, and index
                // 4 reads 5.
                holder.setText(R.id.tv_index,holder.getBindingAdapterPosition()+1+"");
                holder.setText(R.id.tv_title, item.title);
                // Even positions get #444444 and odd ones #000000. If the holder is not bound,
                // getBindingAdapterPosition returns -1, and -1 % 2 is -1 in Java, so the default
                // branch leaves the background unchanged.
                switch (holder.getBindingAdapterPosition()%2){
                    case 0:
                        holder.setBackgroundColor(R.id.layout_content, Color.parseColor("#444444"));
                        break;
                    case 1:
                        holder.setBackgroundColor(R.id.layout_content, Color.parseColor("#000000"));
                        break;
                    default:
                        break;
                }
            }
        }).setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        binding.rvMusic.setAdapter(adapter);
        binding.rvMusic.setLayoutManager(new LinearLayoutManager(this));

        binding.ivBack.setOnClickListener(view -> onBackClick(view));
    }
}
