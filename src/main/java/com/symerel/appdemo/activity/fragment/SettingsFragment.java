/*
 * Settings screen that wires its rows to clearing the app cache, opening agreement and about pages
 * from the utility library, sharing the app name as plain text, and opening the app's store page.
 * A switch state lives in the SharedPreferences file PREFS_NAME under key "open". onViewCreated
 * restores it with setChecked before attaching the listener that writes it, so restoring the saved
 * value does not store it again.
 */
package com.symerel.appdemo.activity.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symerel.appdemo.databinding.MainSettingsFragmentBinding;
import com.symerel.utillib.util.CommonUtils;
import com.symerel.utillib.activity.AboutActivity;
import com.symerel.utillib.activity.BaseFragment;
import com.symerel.utillib.activity.ContractActivity;
import com.shehui.clock.R;

import java.io.File;
import java.util.List;

public class SettingsFragment extends BaseFragment<MainSettingsFragmentBinding> {
    private static String PREFS_NAME = "personalized_recommendation";
    public static Intent createMarketIntent(Context context) {
        StringBuilder uriText = new StringBuilder();
        uriText.append("market://details?id=");
        uriText.append(context.getPackageName());
        Uri marketUri = Uri.parse(uriText.toString());
        return new Intent(Intent.ACTION_VIEW, marketUri);
    }
    /**
     * True when PackageManager lists no activity for the intent, whether the query returns null or
     * an empty list.
     */
    public static boolean isActivityMissing(Context context, Intent intent) {
        List<ResolveInfo> handlers = context.getPackageManager().queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
        return (handlers == null) || (handlers.size() <= 0);
    }

    private void clearCache(View view) {
        // listFiles returns null when the cache directory cannot be listed, hence the check; only
        // the entries are deleted, the directory itself stays.
        File[] cacheFiles = requireActivity().getCacheDir().listFiles();
        if (cacheFiles != null) {
            for (File file : cacheFiles) {
                CommonUtils.deleteRecursive(file);
            }
        }
        // The toast appears even when there was nothing to delete.
        showToast("清理成功");
    }
    private void showContract(View view) {
        ContractActivity.startUserAgreement(requireActivity(), getString(R.string.app_name),"示例软件工作室", "QQ：123456789");
    }

    private void showAbout(View view) {
        AboutActivity.start(requireActivity(), getString(R.string.app_name), "1.0", "示例软件工作室", com.shehui.clock.R.mipmap.launcher, "contact@studio.example", "123456789");
    }

    private void shareApp(View view) {
        shareText(getString(R.string.app_name));
    }

    private void rateApp(View view) {
        openMarket(requireContext());
    }



    private void shareText(String appName){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "f分享");
        // appName is the app_name string resource passed in by shareApp.
        String txt="高效习惯记录,赶快搜索"+appName+"来下载体验吧!";
        sendIntent.putExtra(Intent.EXTRA_TEXT,txt);
        // The chooser asks the user for a target app each time, titled "分享".
        startActivity(Intent.createChooser(sendIntent, "分享"));

    }



    private static void openMarket(Context context) {
        Intent marketIntent = createMarketIntent(context);
        // Starting only when a handler was found avoids the exception in the usual case; the catch
        // still covers a handler that disappears in between, and in both cases the user sees
        // nothing.
        if (!isActivityMissing(context, marketIntent)) {
            try {
                context.startActivity(marketIntent);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The switch defaults to on until the user turns it off. The private mode and the "open"
        // key must match the ones the listener writes.
        SharedPreferences prefs = requireActivity().getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        // 重载用户的设置
        binding.tvSwitch.setChecked(prefs.getBoolean("open", true));

        binding.tvClear.setOnClickListener(this::clearCache);
        binding.tvYinsi.setOnClickListener(this::showContract);
        binding.tvAbout.setOnClickListener(this::showAbout);
        binding.tvShare.setOnClickListener(this::shareApp);
        binding.tvEvaluate.setOnClickListener(this::rateApp);


        binding.tvSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 保存用户设置
                SharedPreferences prefs = requireActivity().getSharedPreferences(
                        PREFS_NAME, Context.MODE_PRIVATE);
                // commit() writes synchronously on the main thread, so the value is stored before
                // the callback returns.
                prefs.edit().putBoolean("open", isChecked).commit();
            }
        });
    }
}
