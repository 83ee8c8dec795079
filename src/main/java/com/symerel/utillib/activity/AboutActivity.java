/*
 * Opens a screen that shows an app's details passed as intent extras. start packs the name,
 * version, studio, icon resource, e-mail and QQ under the fixed EXTRA_ keys. onCreate reads them
 * back into the bound views once BaseActivity has set binding.
 */
package com.symerel.utillib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.symerel.utillib.databinding.UtilAboutActivityBinding;

/**
 * About page: app icon, name, version, studio and the contact e-mail and QQ.
 */
public class AboutActivity extends BaseActivity<UtilAboutActivityBinding> {
    private static final String EXTRA_APP_NAME = "app_name";
    private static final String EXTRA_VERSION = "version";
    private static final String EXTRA_STUDIO = "studio";
    private static final String EXTRA_ICON = "icon";
    private static final String EXTRA_EMAIL = "email";
    private static final String EXTRA_QQ = "qq";

    /**
     * Each argument goes under its EXTRA_ key, and onCreate reads it back with the same key, so
     * renaming a key on one side only leaves that view without its value.
     */
    public static void start(Context context, String appName, String version, String studio,
            @DrawableRes int iconRes, String email, String qq) {
        Intent intent = new Intent(context, AboutActivity.class)
                .putExtra(EXTRA_APP_NAME, appName)
                .putExtra(EXTRA_VERSION, version)
                .putExtra(EXTRA_STUDIO, studio)
                .putExtra(EXTRA_ICON, iconRes)
                .putExtra(EXTRA_EMAIL, email)
                .putExtra(EXTRA_QQ, qq);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate inflates the layout and assigns binding, so every binding use below has
        // to come after it.
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // If the icon extra is missing, the default 0 is passed, which names no drawable resource.
        binding.ivIcon.setImageResource(intent.getIntExtra(EXTRA_ICON, 0));
        binding.tvName.setText(intent.getStringExtra(EXTRA_APP_NAME));
        // String concatenation turns a missing extra into the text "null" after the label, here
        // and for e-mail and QQ. tvName and tvStudio get null directly instead.
        binding.tvVersion.setText("版本：" + intent.getStringExtra(EXTRA_VERSION));
        binding.tvStudio.setText(intent.getStringExtra(EXTRA_STUDIO));
        binding.tvEmail.setText("邮箱：" + intent.getStringExtra(EXTRA_EMAIL));
        binding.tvQq.setText("QQ：" + intent.getStringExtra(EXTRA_QQ));
        // The back view only finishes this activity and returns no result.
        binding.tvBack.setOnClickListener(v -> finish());
    }
}
