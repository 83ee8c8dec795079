/*
 * Settings screen that turns taps into navigation. onCreate binds each view to a private handler.
 * The handlers open the agreement, privacy, contact or about pages, clear the cache directory, or
 * pass login and VIP screens to the UserManager singleton. Whether the account and VIP views
 * appear at all is decided once in onCreate from PaperSettings. onResume refreshes the nickname
 * label each time the screen comes back to the front, so a login finished while another screen was
 * on top shows on return.
 */
package com.symerel.appdemo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.symerel.appdemo.databinding.SettingActivityBinding;
import com.symerel.keylib.PaperSettings;
import com.symerel.userlib.UserActivity;
import com.symerel.userlib.UserManager;
import com.symerel.utillib.util.CommonUtils;
import com.symerel.utillib.activity.AboutActivity;
import com.symerel.utillib.activity.BaseActivity;
import com.symerel.utillib.activity.ContactActivity;
import com.symerel.utillib.activity.ContractActivity;
import com.shehui.clock.R;

import io.paperdb.Paper;

import java.io.File;

/**
 * 类描述：设置界面
 */
public class SettingActivity extends BaseActivity<SettingActivityBinding> {

    private void goBack(View v) {
        onBackPressed();
    }

    private void openContract(View v) {
        // The agreement and privacy pages get the same three strings; only the page type differs.
        ContractActivity.startUserAgreement(this, getString(R.string.app_name), "样例工作室", "QQ：123456789");
    }

    private void login(View v) {
        UserManager.getInstance().showLogin(this);
    }

    private void openPrivacy(View v) {
        ContractActivity.startPrivacyPolicy(this, getString(R.string.app_name),"样例工作室", "QQ：123456789");
    }

    private void openContact(View v) {
        ContactActivity.start(this, "contact@mail.example", "123456789");
    }

    private void openAbout(View v) {
        AboutActivity.start(this, getString(R.string.app_name), "1.0", "样例工作室", com.shehui.clock.R.mipmap.launcher, "contact@mail.example", "123456789");
    }

    /**
     * Empties the app cache directory by passing each direct child to deleteRecursive; the cache
     * directory itself is never passed, so it stays.
     */
    private void clearCache(View v) {
        // 清除cache目录下文件
        File[] files = getCacheDir().listFiles();
        // listFiles returns null when the directory can't be listed and an empty array when it has
        // no entries; both skip the loop and still show the toast.
        if (files != null) {
            for (File file : files) {
                CommonUtils.deleteRecursive(file);
            }
        }

        // The toast appears whatever deleteRecursive did with each entry.
        showToast("清理成功");
    }

    private void openVip(View v) {
        UserManager.getInstance().showVip(this);
    }

    private void openVipFromArrow(View v) {
        UserManager.getInstance().showVip(this);
    }

    private void openUser(View v) {
        startActivity(new Intent(this, UserActivity.class));
    }

    private void loginFromMenu(View v) {
        UserManager.getInstance().showLogin(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setLightStatusBar(false);

        // Each listener just forwards the view to the matching private handler.
        binding.ivBack.setOnClickListener(v -> goBack(v));

        binding.tvYinsi.setOnClickListener(v -> openPrivacy(v));

        binding.tvXieyi.setOnClickListener(v -> openContract(v));

        binding.tvContact.setOnClickListener(v -> openContact(v));

        binding.tvAbout.setOnClickListener(v -> openAbout(v));

        binding.tvClear.setOnClickListener(v -> clearCache(v));

        binding.tvVip.setOnClickListener(v -> openVip(v));
        binding.ivVipGo.setOnClickListener(v -> openVipFromArrow(v));

        binding.tvUser.setOnClickListener(v -> openUser(v));
        binding.ivHeader.setOnClickListener(v -> loginFromMenu(v));
        binding.tvNickname.setOnClickListener(v -> login(v));

        // The four account and VIP views are shown or hidden together; with the switch off they
        // are GONE, so their listeners above never receive taps.
        if (PaperSettings.getInstance().isUserOpen()) {
            binding.ivHeader.setVisibility(View.VISIBLE);
            binding.tvNickname.setVisibility(View.VISIBLE);
            binding.layoutVipInfo.setVisibility(View.VISIBLE);
            binding.layoutVip.setVisibility(View.VISIBLE);
        } else {
            binding.ivHeader.setVisibility(View.GONE);
            binding.tvNickname.setVisibility(View.GONE);
            binding.layoutVipInfo.setVisibility(View.GONE);
            binding.layoutVip.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // This runs on every return to the screen, not only at creation, so the label follows
        // login changes made while another screen was on top.
        if (UserManager.getInstance().isLoggedIn()) {
            String name = Paper.book().read("USER_NICKNAME","");
            // A missing nickname reads as the empty default, so a missing or empty name falls back
            // to the logged-in placeholder.
            if (TextUtils.isEmpty(name)){
                name = "已登录";
            }
            binding.tvNickname.setText(name);
        } else {
            binding.tvNickname.setText("登录/注册");
        }
    }
}
