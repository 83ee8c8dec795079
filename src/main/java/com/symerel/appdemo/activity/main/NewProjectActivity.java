/*
 * Collects a new habit: a required title, an optional label, an icon chosen from a five-column
 * grid of MagicFilterType entries, and a repeat cycle picked in AlarmCycleActivity. The cycle
 * result is turned into text in newDaysText. On save, that text sets the habit's day value:
 * exactly "每天" gives 0 and anything else gives 1, the same codes HomeActivity's weekly reset acts
 * on. The finished AddDayDataBean goes back to the caller as a one-item list in the result intent.
 */
package com.symerel.appdemo.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.shehui.clock.R;
import com.symerel.appdemo.activity.util.MagicFilterType;
import com.symerel.appdemo.bean.AddDayDataBean;
import com.symerel.appdemo.databinding.NewProjectActivityBinding;
import com.symerel.utillib.activity.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class NewProjectActivity extends BaseActivity<NewProjectActivityBinding> {

    /**
     * Grid position of the single ticked icon; it starts at 0, so the first icon is drawn ticked
     * before any tap.
     */
    int selectedPosition = 0;
    String daysText = "";

    ArrayList<Integer> selectedDays = new ArrayList<>();
    List<AddDayDataBean> dayList=new ArrayList<>();
    MagicFilterType filterType=MagicFilterType.NONE;

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onSaveClicked(View view) {
        // 处理保存事件
        String title = binding.titleEdit.getText().toString();
        String label = binding.labelEdit.getText().toString();
        // An empty title shows a toast and leaves the screen open with nothing saved.
        if (title == null || title.isEmpty()) {
            Toast.makeText(NewProjectActivity.this, "标签不能为空", Toast.LENGTH_SHORT).show();

        }else {
            AddDayDataBean addDayDataBean=new AddDayDataBean();
            String repeatText= binding.newDaysText.getText().toString();
            // The day code comes from the displayed repeat text, not from selectedDays. Only the
            // exact text "每天" gives 0, so any picked set of weekdays, even an empty one shown as
            // "周", gives 1.
            if (repeatText.equals("每天")){
                addDayDataBean.setDay(0);
            }else {
                addDayDataBean.setDay(1);
            }
            addDayDataBean.setListday(selectedDays);
            AddDayDataBean.DayData dayData=new AddDayDataBean.DayData();
            dayData.setTitle(title);
            dayData.setLabel(label);
            dayData.setHead(filterType);
            addDayDataBean.setDayData(dayData);
            dayList.add(addDayDataBean);
            if (dayList != null) {
                Intent intent = new Intent();
                // Sent as a Serializable extra under "entity_save2" with RESULT_OK. It holds just
                // the bean added above, since dayList starts empty and each save finishes the
                // activity.
                intent.putExtra("entity_save2", (Serializable) dayList);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }else {
                finish();
            }

        }

    }



    private void initView() {
        binding.backButton.setOnClickListener(this::onBackClicked);
        binding.addText.setOnClickListener(this::onSaveClicked);
        binding.repeatLayout.setOnClickListener(this::onAlarmCycleClicked);
        BaseQuickAdapter<MagicFilterType, BaseViewHolder> baseQuickAdapter=new BaseQuickAdapter<MagicFilterType, BaseViewHolder>(R.layout.new_project_item_filter, Arrays.asList(MagicFilterType.FILTER_TYPES)) {
            @Override
            protected void convert(@NotNull com.chad.library.adapter.base.viewholder.BaseViewHolder baseViewHolder, MagicFilterType magicFilterType) {
                baseViewHolder.setText(R.id.tv_title11, MagicFilterType.getFilterName(magicFilterType));
                baseViewHolder.setImageResource(R.id.iv_image11, MagicFilterType.getFilterIcon(magicFilterType));

                ImageView ivGou = baseViewHolder.getView(R.id.iv_gou);
                if (selectedPosition == baseViewHolder.getAdapterPosition()) {
                    ivGou.setVisibility(View.VISIBLE);
                } else {
                    ivGou.setVisibility(View.INVISIBLE);
                }

            }
        };
        baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> onFilterItemSelected(baseQuickAdapter,adapter,view,position));

        binding.myIconList.setAdapter(baseQuickAdapter);
        binding.myIconList.setLayoutManager(new GridLayoutManager(this, 5));
    }
    private void onAlarmCycleClicked(View view) {
        // Request code 120 is what onActivityResult matches to read back the chosen days.
        startActivityForResult(new Intent(this, AlarmCycleActivity.class), 120);
    }

    private void onFilterItemSelected(BaseQuickAdapter<MagicFilterType, BaseViewHolder> filterAdapter, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Single selection: the tapped item becomes filterType, its position replaces
        // selectedPosition, and the full redraw moves the tick there.
        filterType=filterAdapter.getItem(position);
       this.selectedPosition=position;
        filterAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled picker, keeps the previous days and text.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 120) {
                ArrayList<Integer> days = data.getIntegerArrayListExtra("entity_save");
                if (days != null){
                    selectedDays =days;
                    // Days are listed in Sunday-first order whatever the list order, each followed
                    // by a dot. Example: a list holding Calendar.MONDAY and Calendar.FRIDAY gives
                    // "周一.五.". A missing list falls back to "每天", which onSaveClicked maps to day
                    // 0.
                    daysText="周";

                    if (selectedDays.contains(Calendar.SUNDAY)){
                        daysText+="日.";
                    }
                    if (selectedDays.contains(Calendar.MONDAY)){
                        daysText+="一.";
                    }
                    if (selectedDays.contains(Calendar.TUESDAY)){
                        daysText+="二.";
                    }
                    if (selectedDays.contains(Calendar.WEDNESDAY)){
                        daysText+="三.";
                    }
                    if (selectedDays.contains(Calendar.THURSDAY)){
                        daysText+="四.";
                    }
                    if (selectedDays.contains(Calendar.FRIDAY)){
                        daysText+="五.";
                    }
                    if (selectedDays.contains(Calendar.SATURDAY)){
                        daysText+="六.";
                    }
                    binding.newDaysText.setText(daysText);
                }else {
                    binding.newDaysText.setText("每天");
                }
            }
        }
    }
    @Override
    protected  void onCreate(@Nullable Bundle bundle){
        super.onCreate(bundle);
        initView();
    }
}
