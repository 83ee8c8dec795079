/*
 * Check-in screen for habits stored as one list under the Paper key "habit". onViewCreated reads
 * that list and splits it into two groups. Daily habits (day 1) scheduled for today's weekday go
 * into todayItems, and weekly habits (day 0) go into weekItems; each group is shown in its own
 * swipe list. The rows hold the very DayData objects inside habits, so ticking a box changes the
 * stored habit in place, and saving rewrites the whole list. A swipe-delete drops matching habits
 * from the list and the row from its group. A new habit returns from NewProjectActivity under
 * request code 119 and is appended and saved.
 */
package com.symerel.appdemo.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.shehui.clock.R;
import com.symerel.appdemo.activity.main.NewProjectActivity;
import com.symerel.appdemo.activity.util.MagicFilterType;
import com.symerel.appdemo.bean.AddDayDataBean;
import com.symerel.appdemo.databinding.MainDakaFragmentBinding;
import com.symerel.utillib.activity.BaseFragment;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DaKaFragment extends BaseFragment<MainDakaFragmentBinding> {
    /**
     * Default that Paper returns when nothing is stored under "habit" yet.
     */
    ArrayList<AddDayDataBean> allHabits = new ArrayList<>();
    /**
     * Master list, written back whole after every change; todayItems and weekItems reference
     * DayData objects inside it.
     */
    List<AddDayDataBean> habits = new ArrayList<>();
    List<AddDayDataBean.DayData> todayItems = new ArrayList<>();
    List<AddDayDataBean.DayData> weekItems = new ArrayList<>();
    ArrayList<Integer> listDays = new ArrayList<>();
    Calendar calendar;
    RecyclerView.ItemDecoration itemDecoration;
    BaseQuickAdapter dailyAdapter;
    BaseQuickAdapter weeklyAdapter;
    /**
     * weekDay follows Calendar.DAY_OF_WEEK, 1 for Sunday through 7 for Saturday; clickedPosition
     * holds the adapter position of the last toggled checkbox.
     */
    int weekDay, clickedPosition;


    /**
     * Gives each row of the daily list one right-side delete item, sized by the wh_60 dimension
     * and full row height.
     */
    private SwipeMenuCreator dailyMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.wh_60);
            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity());
            deleteItem.setBackground(R.drawable.cctv);
            deleteItem.setTextColor(Color.WHITE);
            deleteItem.setText("    删除    ");
            deleteItem.setWidth(width);
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        }
    };
    private SwipeMenuItemClickListener dailyMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(@NotNull SwipeMenuBridge menuBridge) {
            menuBridge.closeMenu();

            int adapterPosition = menuBridge.getAdapterPosition();

            // Position 0 is the only menu item, delete. Every daily habit whose title equals the
            // swiped row's title is dropped from habits, while only the swiped row leaves
            // todayItems.
            if (menuBridge.getPosition() == 0) {
                for (int i = 0; i < habits.size(); i++) {
                    if (habits.get(i).getDay()==1) {
                        if (habits.get(i).getDayData().getTitle().equals(todayItems.get(adapterPosition).getTitle())) {
                            // The next entry moves into index i, so i is looked at again.
                            habits.remove(i--);
                        }
                    }
                }
                Paper.book().write("habit", habits);
                // The row is removed only after the loop, because each comparison above reads its
                // title from todayItems at adapterPosition.
                todayItems.remove(adapterPosition);
                dailyAdapter.notifyDataSetChanged();
            }
        }
    };
    /**
     * Same single delete item as the daily list, for the weekly list.
     */
    private SwipeMenuCreator weeklyMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.wh_60);
            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity());
            deleteItem.setBackground(R.drawable.cctv);
            deleteItem.setTextColor(Color.WHITE);
            deleteItem.setText("    删除    ");
            deleteItem.setWidth(width);
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        }
    };
    private SwipeMenuItemClickListener weeklyMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(@NotNull SwipeMenuBridge menuBridge) {
            menuBridge.closeMenu();

            int adapterPosition = menuBridge.getAdapterPosition();

            // Works like the daily delete, but matches weekly habits (day 0) against the swiped
            // row in weekItems.
            if (menuBridge.getPosition() == 0) {
                for (int i = 0; i < habits.size(); i++) {
                    if (habits.get(i).getDay()==0) {
                        if (habits.get(i).getDayData().getTitle().equals(weekItems.get(adapterPosition).getTitle())) {
                            // The next entry moves into index i, so i is looked at again.
                            habits.remove(i--);
                        }
                    }
                }
                Paper.book().write("habit", habits);
                weekItems.remove(adapterPosition);
                weeklyAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Request code 119 is what onActivityResult checks to pick up the new habit.
     */
    private void openNewProject(View view) {
        Intent intent = new Intent(requireActivity(), NewProjectActivity.class);
        startActivityForResult(intent, 119);
    }

    /**
     * The adapter is built over itemList itself, so removals from that list show after
     * notifyDataSetChanged.
     */
    private void createDailyAdapter(List<AddDayDataBean.DayData> itemList) {
        dailyAdapter = new BaseQuickAdapter<AddDayDataBean.DayData, BaseViewHolder>(R.layout.daka_fm_adapter, itemList) {

            @Override
            protected void convert(@NotNull BaseViewHolder holder, AddDayDataBean.DayData item) {
                holder.setText(R.id.tv_fm_title, item.getTitle());
                holder.setText(R.id.iv_fm_label, item.getLabel());
                // The item's head value picks the row icon through MagicFilterType.
                holder.setImageResource(R.id.iv_like, MagicFilterType.getFilterIcon(item.getHead()));
                CheckBox checkBox = holder.getView(R.id.cb_complete);
                // 复用的条目先移除旧监听，避免setChecked触发上一个条目的回调
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(item.isCheck());

                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The position is read at toggle time, not at bind time, because the
                        // holder may have moved to another position since binding.
                        clickedPosition = holder.getAdapterPosition();
                    // Checking raises completion by one and unchecking lowers it, never below
                    // zero: 3 becomes 4 on check and goes back to 3 on uncheck, and at 0 an
                    // uncheck leaves 0.
                    if (isChecked) {
                            item.setCheck(true);
                            // Stamping the weekday lets onViewCreated clear a check made on another
                            // day.
                            item.setWeek(weekDay);
                            int complete = item.getCompletion();
                            item.setCompletion(complete + 1);
                            saveCheckState(clickedPosition, true, item);
                        } else {
                            int complete = item.getCompletion();
                            if (complete != 0)
                                item.setCompletion(complete - 1);
                            item.setCheck(false);
                            saveCheckState(clickedPosition, false, item);
                        }
                    }
                });
            }
        };
    }

    /**
     * Same binding and check logic as the daily adapter, over the weekly rows.
     */
    private void createWeeklyAdapter(List<AddDayDataBean.DayData> itemList) {
        weeklyAdapter = new BaseQuickAdapter<AddDayDataBean.DayData, BaseViewHolder>(R.layout.daka_fm_adapter, itemList) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, AddDayDataBean.DayData item) {
                holder.setText(R.id.tv_fm_title, item.getTitle());
                holder.setText(R.id.iv_fm_label, item.getLabel());
                holder.setImageResource(R.id.iv_like, MagicFilterType.getFilterIcon(item.getHead()));
                CheckBox checkBox = holder.getView(R.id.cb_complete);
                // 复用的条目先移除旧监听，避免setChecked触发上一个条目的回调
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(item.isCheck());
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        clickedPosition = holder.getAdapterPosition();
                        if (isChecked) {
                            item.setCheck(true);
                            // Same weekday stamp as the daily rows, compared again the next time
                            // the view is created.
                            item.setWeek(weekDay);
                            int complete = item.getCompletion();
                            item.setCompletion(complete + 1);
                            saveCheckState(clickedPosition, true, item);
                        } else {
                            int complete = item.getCompletion();
                            if (complete != 0)
                                item.setCompletion(complete - 1);
                            item.setCheck(false);
                            saveCheckState(clickedPosition, false, item);
                        }
                    }
                });
            }
        };
    }

    /**
     * Writes the whole habits list, which holds the rows' DayData objects; the arguments are
     * unused.
     */
    public void saveCheckState(int position, boolean isCheck, AddDayDataBean.DayData dayData) {
        Paper.book().write("habit", habits);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for request 119 is handled; any other result leaves the lists
        // as they are.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 119) {
                // The new habit joins the list that the rows show, so their ticks stay saved.
                // The result carries a list whose first element is the new habit; data is read
                // without a null check.
                ArrayList<AddDayDataBean> newHabits = (ArrayList<AddDayDataBean>) data.getSerializableExtra("entity_save2");
                // The habit is appended and saved before deciding whether it appears on screen, so
                // it is stored even when today is not one of its days.
                habits.add(newHabits.get(0));
                Paper.book().write("habit", habits);

                // With an adapter present, a daily habit is shown only when its weekdays include
                // today: with weekDay 4 (Wednesday), days [2, 4, 6] insert it at the top, and days
                // [1, 7] save it without showing it.
                if (newHabits.get(0).getDay() == 1) {
                    if (dailyAdapter != null) {
                        if (newHabits.get(0).getListday().contains(weekDay)) {
                            dailyAdapter.addData(0, newHabits.get(0).getDayData());
                        }
                    } else {
                        // Without an adapter yet, a new one is built holding only the new habit
                        // and attached with its layout manager.
                        List<AddDayDataBean.DayData> items = new ArrayList<>();
                        items.add(newHabits.get(0).getDayData());

                        createDailyAdapter(items);
                        binding.rvToday.setAdapter(dailyAdapter);
                        binding.rvToday.setLayoutManager(new LinearLayoutManager(requireActivity()));
                    }
                } else if (newHabits.get(0).getDay() == 0) {
                    // Weekly habits have no weekday filter and always go to the top of the weekly
                    // list.
                    if (weeklyAdapter != null) {
                        weeklyAdapter.addData(0, newHabits.get(0).getDayData());
                    } else {
                        List<AddDayDataBean.DayData> items = new ArrayList<>();
                        items.add(newHabits.get(0).getDayData());

                        createWeeklyAdapter(items);
                        binding.rvToday1.setAdapter(weeklyAdapter);
                        binding.rvToday1.setLayoutManager(new LinearLayoutManager(requireActivity()));
                    }
                }
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        calendar = Calendar.getInstance();
        // The weekday is read once per view creation; it drives both the daily filter and the
        // reset of stale checks below.
        weekDay = calendar.get(Calendar.DAY_OF_WEEK);

        // Paper returns allHabits, an empty list, when nothing has been saved, and both groups
        // then stay empty.
        habits = Paper.book().read("habit", allHabits);
        for (int j = 0; j < habits.size(); j++) {
            if (habits.get(j).getDay() == 1) {
                listDays = habits.get(j).getListday();
                // Scans the habit's weekdays; each entry equal to today puts its DayData into
                // todayItems.
                for (int k = 0; k < listDays.size(); k++) {
                    if (listDays.get(k) == weekDay) {
                        // As in the weekly list below, a check holds only on the weekday it was made.
                        if (habits.get(j).getDayData().isCheck() && habits.get(j).getDayData().getWeek() != weekDay) {
                            habits.get(j).getDayData().setCheck(false);
                        }
                        todayItems.add(habits.get(j).getDayData());
                    }
                }
            } else if (habits.get(j).getDay() == 0) {
                // A weekly habit checked on another weekday is unchecked before it is listed, and
                // either way it joins weekItems; this reset lives only in memory until habits is
                // next written.
                if (habits.get(j).getDayData().isCheck() && habits.get(j).getDayData().getWeek() != weekDay) {
                    habits.get(j).getDayData().setCheck(false);
                    weekItems.add(habits.get(j).getDayData());
                } else {
                    weekItems.add(habits.get(j).getDayData());
                }
            }
        }

        //每日
        if (todayItems != null) {
            binding.rvToday.setLayoutManager(new LinearLayoutManager(requireActivity()));
            DefaultItemDecoration itemDecoration = new DefaultItemDecoration(Color.GRAY);
            binding.rvToday.addItemDecoration(itemDecoration);
            if (this.itemDecoration == null) {
                binding.rvToday.addItemDecoration(itemDecoration);
            }
            // The field keeps the first decoration of the daily list, and the weekly block below
            // reads the same field.
            this.itemDecoration = binding.rvToday.getItemDecorationAt(0);
            // Turns on long-press drag and wires the daily delete menu and its click handler.
            binding.rvToday.setLongPressDragEnabled(true);
            binding.rvToday.setSwipeMenuCreator(dailyMenuCreator);
            binding.rvToday.setSwipeMenuItemClickListener(dailyMenuItemClickListener);
            // The adapter wraps todayItems itself, which the delete handler relies on when it
            // removes a row and notifies.
            createDailyAdapter(todayItems);
            binding.rvToday.setAdapter(dailyAdapter);
        }

        //每周
        if (weekItems != null) {
            binding.rvToday1.setLayoutManager(new LinearLayoutManager(requireActivity()));
            DefaultItemDecoration itemDecoration = new DefaultItemDecoration(Color.GRAY);
            binding.rvToday1.addItemDecoration(itemDecoration);
            if (this.itemDecoration == null) {
                binding.rvToday1.addItemDecoration(itemDecoration);
            }
            binding.rvToday1.setLongPressDragEnabled(true);
            binding.rvToday1.setSwipeMenuCreator(weeklyMenuCreator);
            binding.rvToday1.setSwipeMenuItemClickListener(weeklyMenuItemClickListener);

            // The adapter wraps weekItems itself, which the weekly delete handler relies on.
            createWeeklyAdapter(weekItems);
            binding.rvToday1.setAdapter(weeklyAdapter);
        }

        // The add button starts NewProjectActivity, and its result arrives in onActivityResult.
        binding.ivAdd.setOnClickListener(v -> openNewProject(v));
    }
}
