/*
 * Shows a five-column grid of MagicFilterType entries in which any number can be ticked, and keeps
 * the ticked adapter positions in checkedPositions. Tapping an item toggles its position and
 * redraws the grid, and convert shows the tick only for positions in the set. The save text opens
 * HomeActivity, and back needs two presses within two seconds to exit.
 */
package com.symerel.appdemo.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.shehui.clock.R;
import com.symerel.appdemo.activity.util.MagicFilterType;
import com.symerel.appdemo.databinding.KaipingyeActivityBinding;
import com.symerel.utillib.activity.BaseActivity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class MainActivity2 extends BaseActivity<KaipingyeActivityBinding>{
    private long lastBackTime;

    private Set<Integer> checkedPositions = new HashSet<>(); // 用于存储已选择的位置

    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - lastBackTime > 2000) {
            showToast("再点击退出");
            lastBackTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    private void toggleFilterSelection(BaseQuickAdapter<MagicFilterType, BaseViewHolder> filterAdapter, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Example: tapping position 3 adds it, and tapping it again removes it. Because the set
        // holds Integer values, remove(position) removes that value, not an index.
        // notifyDataSetChanged rebinds every row so each tick follows the set.
        if (checkedPositions.contains(position)) {
            // 如果已经选择过，取消选择
            checkedPositions.remove(position);
        } else {
            // 如果尚未选择，进行选择操作
            checkedPositions.add(position);
        }
        // 通知适配器更新数据
        filterAdapter.notifyDataSetChanged();
    }


    private void init(){
        binding.saveText.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                startActivity(new Intent(MainActivity2.this,HomeActivity.class));
            }});
        BaseQuickAdapter<MagicFilterType, BaseViewHolder> baseQuickAdapter=new BaseQuickAdapter<MagicFilterType, BaseViewHolder>(R.layout.take_photos_item_filter, Arrays.asList(MagicFilterType.FILTER_TYPES)) {
            @Override
            protected void convert(@NotNull BaseViewHolder baseViewHolder, MagicFilterType magicFilterType) {
                baseViewHolder.setText(R.id.tv_title11, MagicFilterType.getFilterName(magicFilterType));
                baseViewHolder.setImageResource(R.id.iv_image11, MagicFilterType.getFilterIcon(magicFilterType));
                ImageView ivGou = baseViewHolder.getView(R.id.iv_gou);
                // getAdapterPosition gives the row's current position, which matches the position
                // the click listener stored. INVISIBLE keeps the tick's space so rows do not
                // shift.
                if (checkedPositions.contains(baseViewHolder.getAdapterPosition())) {
                    ivGou.setVisibility(View.VISIBLE);
                } else {
                    ivGou.setVisibility(View.INVISIBLE);
                }
            }
        };
        // The lambda hands the typed adapter along so the toggle can refresh it without a cast.
        baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> toggleFilterSelection(baseQuickAdapter,adapter,view,position));

        binding.filterList.setAdapter(baseQuickAdapter);
        binding.filterList.setLayoutManager(new GridLayoutManager(this, 5));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemUi();
        init();
    }
}
