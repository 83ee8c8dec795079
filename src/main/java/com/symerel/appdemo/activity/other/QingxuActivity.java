/*
 * Shows a scrolling list of entries parsed from the JSON array in the asset fgdc/wenzhang.json,
 * with one row per LaunchIconEntry. onCreate builds the empty adapter, sets the row spacing and
 * the click listeners, and then calls init to fill the adapter. Tapping a row hands that entry's
 * url and title to WebActivity.
 */
package com.symerel.appdemo.activity.other;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.shehui.clock.R;
import com.symerel.appdemo.databinding.QingxuActivityBinding;
import com.symerel.appdemo.launchicon.LaunchIconEntry;
import com.symerel.doclib.WebActivity;
import com.symerel.utillib.activity.BaseActivity;
import com.symerel.utillib.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists entries read from the asset fgdc/wenzhang.json. Tapping a row opens WebActivity with that
 * entry's URL and title.
 */
public class QingxuActivity extends BaseActivity<QingxuActivityBinding> {
    /**
     * Created in onCreate with no data. init supplies its list, and onItemClick reads rows back
     * from it by position.
     */
    private BaseQuickAdapter<LaunchIconEntry, BaseViewHolder> adapter;

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads through the field rather than the adapter parameter. The position is the tapped
        // row's index into the list given to setList.
        LaunchIconEntry item = this.adapter.getItem(position);
        WebActivity.start(this, item.url, item.title);
    }

    private void onBackClick(View view){
        onBackPressed();
    }

    private void init(){
        // Rows are added one at a time, so when a later element is malformed, the entries parsed
        // before it are still shown.
        List<LaunchIconEntry> list = new ArrayList<>();
        try {
            String jsonText = CommonUtils.readAssetUtf8(this, "fgdc/wenzhang.json");
            JSONArray jsonArray = new JSONArray(jsonText);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // getString throws JSONException when the key is absent, which ends the loop at
                // that element.
                String url = jsonObject.getString("url");
                String title = jsonObject.getString("title");
                list.add(new LaunchIconEntry(url, title));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Also runs after a JSONException, so the adapter gets whatever was parsed, which may be
        // an empty list.
        adapter.setList(list);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        (adapter = new BaseQuickAdapter<LaunchIconEntry, BaseViewHolder>(R.layout.qingxu_item,null) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, LaunchIconEntry item) {
                holder.setText(R.id.tv_title,item.title);
                holder.setText(R.id.tv_watched,item.viewCount + "次浏览");
                holder.setImageResource(R.id.iv_image,item.iconRes);
            }
        }).setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        int margin = CommonUtils.dpToPx(this,15.0F);
        binding.rvWeb.setAdapter(adapter);
        binding.rvWeb.setLayoutManager(new LinearLayoutManager(this));
        binding.rvWeb.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Only the first row gets a top margin, and every row gets a bottom margin. With
                // margin m, the space above the first row, between any two rows and below the last
                // row is m in each case.
                if(parent.getChildAdapterPosition(view)==0){
                    outRect.set(0,margin,0,margin);
                }else{
                    outRect.set(0,0,0,margin);
                }

            }
        });

        // The back button closes the screen.
        binding.ivBack.setOnClickListener(view -> onBackClick(view));

        // Must come after the adapter is assigned above, since init calls adapter.setList.
        init();
    }
}
