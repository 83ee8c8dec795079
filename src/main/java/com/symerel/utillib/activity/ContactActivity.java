/*
 * Shows a contact e-mail and QQ read from intent extras that start writes, each behind a label,
 * with a back view that finishes the activity.
 */
package com.symerel.utillib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.symerel.utillib.databinding.UtilContactActivityBinding;

/**
 * Contact page: e-mail and QQ, both selectable for copying.
 */
public class ContactActivity extends BaseActivity<UtilContactActivityBinding> {
    private static final String EXTRA_EMAIL = "email";
    private static final String EXTRA_QQ = "qq";

    /**
     * The keys must match the ones onCreate reads.
     */
    public static void start(Context context, String email, String qq) {
        Intent intent = new Intent(context, ContactActivity.class)
                .putExtra(EXTRA_EMAIL, email)
                .putExtra(EXTRA_QQ, qq);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra is shown as the text "null" after the label, since concatenating null
        // yields that string.
        binding.tvEmail.setText("邮箱：" + getIntent().getStringExtra(EXTRA_EMAIL));
        binding.tvQq.setText("QQ：" + getIntent().getStringExtra(EXTRA_QQ));
        // Back only finishes this activity.
        binding.tvBack.setOnClickListener(v -> finish());
    }
}
