/*
 * Shows the home screen: the bottom navigation swaps one of four fragments into
 * layout_content_home, and the screen opens on NaoZhongFragment. onCreate first runs loadHabits,
 * which reads the habit list stored in Paper under "habit". When the saved week number differs
 * from the current one, loadHabits clears weekly progress and writes the list back. Back must be
 * pressed twice within two seconds to leave.
 */
package com.symerel.appdemo.activity.main;

import android.os.Bundle;
import android.view.MenuItem;

import com.valvavio.adlib.AdManager;
import com.shehui.clock.R;
import com.symerel.appdemo.activity.fragment.DaKaFragment;
import com.symerel.appdemo.activity.fragment.JiLuFragment;
import com.symerel.appdemo.activity.fragment.NaoZhongFragment;
import com.symerel.appdemo.activity.fragment.SettingsFragment;
import com.symerel.appdemo.bean.AddDayDataBean;
import com.symerel.appdemo.databinding.MainActivityBinding;
import com.symerel.utillib.activity.BaseActivity;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HomeActivity extends BaseActivity<MainActivityBinding> {
    private long lastBackTime;
    List<AddDayDataBean> habits = new ArrayList<>();
    ArrayList<AddDayDataBean> defaultHabits = new ArrayList<>();
    int currentWeek;
    int oldWeek;
    /**
     * Each branch commits a new fragment instance, so a tab is rebuilt each time rather than
     * restored. Returning false tells the navigation view not to select the tapped item itself,
     * which leaves the checked state to the setChecked call in each branch.
     */
    private boolean onNavigationSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.daka:
                binding.bottomNav.getMenu().getItem(1).setChecked(false);
                getSupportFragmentManager().beginTransaction().replace(R.id.layout_content_home, new DaKaFragment()).commit();
                break;
            case R.id.jilu:
                binding.bottomNav.getMenu().getItem(2).setChecked(false);
                getSupportFragmentManager().beginTransaction().replace(R.id.layout_content_home, new JiLuFragment()).commit();
                break;
            case R.id.naozhong:
                binding.bottomNav.getMenu().getItem(0).setChecked(true);
                getSupportFragmentManager().beginTransaction().replace(R.id.layout_content_home, new NaoZhongFragment()).commit();
                break;
            case R.id.setting:
                binding.bottomNav.getMenu().getItem(3).setChecked(false);
                getSupportFragmentManager().beginTransaction().replace(R.id.layout_content_home, new SettingsFragment()).commit();
                break;
        }
        return false;
    }

    private void loadHabits() {
        habits = Paper.book().read("habit", defaultHabits);
        //跨周时重置打卡进度
        currentWeek = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR);
        // On first launch no week is stored yet, so the default equals currentWeek and no reset
        // happens; the current week is stored after the check.
        oldWeek = Paper.book().read("week_of_year", currentWeek);
        // Example: stored week 10, current week 11. Habits with day 1 get their check flag
        // cleared, habits with day 0 get completion 0, and any other day value is left alone. The
        // list is rewritten only when it has items.
        if (oldWeek != currentWeek) {
            if (habits != null && habits.size() > 0) {
                for (int i = 0; i < habits.size(); i++) {
                    if (habits.get(i).getDay() == 1) {
                        habits.get(i).getDayData().setCheck(false);
                    } else if (habits.get(i).getDay() == 0) {
                        habits.get(i).getDayData().setCompletion(0);
                    }
                }
                Paper.book().write("habit", habits);
            }
        }
        // Stored on every launch, so the next comparison uses the week seen now whether or not
        // anything was reset.
        Paper.book().write("week_of_year", currentWeek);

    }

    @Override
    public void onBackPressed() {
        // A first press, or one more than 2000 ms after the last, only shows a hint and restarts
        // the window; a second press inside that window exits.
        if (System.currentTimeMillis() - lastBackTime > 2000) {
            showToast("再点击退出");
            lastBackTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadHabits();
        binding.bottomNav.setItemIconTintList(null);
        binding.bottomNav.setOnNavigationItemSelectedListener(item -> onNavigationSelected(item));
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_content_home, new NaoZhongFragment()).commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager.getInstance().startTimedUnlock(this, "YOUR_TIMED_AD_ID", 60);
    }
}
