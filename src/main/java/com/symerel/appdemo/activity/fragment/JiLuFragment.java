/*
 * Record screen that reads the same "habit" list as the check-in screen and shows one progress row
 * per habit. Weekly habits (day 0) show their completion count on a bar whose maximum is 7. Daily
 * habits (day 1) show 1 or 0 from their check state. The list is read only when the view is
 * created, so changes made elsewhere appear once the view is created again.
 */
package com.symerel.appdemo.activity.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.shehui.clock.R;
import com.symerel.appdemo.activity.util.MagicFilterType;
import com.symerel.appdemo.bean.AddDayDataBean;
import com.symerel.appdemo.databinding.MainJiluFragmentBinding;
import com.symerel.utillib.activity.BaseFragment;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class JiLuFragment extends BaseFragment<MainJiluFragmentBinding> {
    ArrayList<AddDayDataBean> allHabits = new ArrayList<>();
    List<AddDayDataBean> habits = new ArrayList<>();
    BaseQuickAdapter habitAdapter;


    private void createHabitAdapter(List<AddDayDataBean> itemList) {
        habitAdapter = new BaseQuickAdapter<AddDayDataBean, BaseViewHolder>(R.layout.jilu_adapter, itemList) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, AddDayDataBean item) {
                holder.setText(R.id.tv_fm_title1, item.getDayData().getTitle());
                holder.setImageResource(R.id.iv_like2, MagicFilterType.getFilterIcon(item.getDayData().getHead()));
                ProgressBar progressBar = holder.getView(R.id.progressBar);
                TextView num = holder.getView(R.id.tv_number);

                // For example, a weekly habit with completion 3 shows the bar at 3 of 7 and the
                // text 3; above 7 the text shows the full count, while ProgressBar stops the bar
                // at its max.
                if (item.getDay() == 0) {
                    progressBar.setMax(7);
                    progressBar.setProgress(item.getDayData().getCompletion());
                    num.setText(Integer.toString(item.getDayData().getCompletion()));
                } else if (item.getDay() == 1) {
                    progressBar.setMax(1);
                    if (item.getDayData().isCheck()) {
                        progressBar.setProgress(1);
                        num.setText("1");
                    } else {
                        progressBar.setProgress(0);
                        num.setText("0");
                    }
                }
            }
        };
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //记录页
        habits = Paper.book().read("habit", allHabits);
        if (habits != null) {
            // With no saved habits no adapter is built, and setAdapter below gets null, leaving
            // the list blank.
            if (habits.size() > 0) createHabitAdapter(habits);
        }
        binding.rvRecordOfThisWeek.setAdapter(habitAdapter);
        binding.rvRecordOfThisWeek.setLayoutManager(new LinearLayoutManager(requireActivity()));
    }
}
