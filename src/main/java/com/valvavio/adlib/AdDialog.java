/*
 * Shows a cancelable unlock prompt whose text and two button roles depend on
 * PaperSettings.isUserOpen(), and passes the watch-ad choice to AdDialogListener.onConfirm().
 */
package com.valvavio.adlib;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.valvavio.adlib.databinding.AdAdDialogBinding;
import com.symerel.keylib.PaperSettings;
import com.symerel.userlib.UserManager;
import com.symerel.utillib.custom.dialog.BaseDialog;

public class AdDialog extends BaseDialog<AdAdDialogBinding>  {

    private final AdDialogListener listener;

    public AdDialog(@NonNull Context context, @NonNull AdDialogListener listener) {
        super(context, R.style.DialogBase);
        this.listener = listener;
    }

    public interface AdDialogListener {
        void onConfirm();
    }

    /**
     * Left button: it confirms only when isUserOpen() is true, matching the watch-ad label set in
     * onCreate; otherwise it acts as cancel and closes the dialog.
     */
    private void onWatchAdClicked(View v) {
        if (PaperSettings.getInstance().isUserOpen()) {
            listener.onConfirm();
        } else {
            dismiss();
        }
    }

    /**
     * Right button: with isUserOpen() false it is the watch-ad button; with it true it opens the
     * VIP screen and closes the dialog.
     */
    private void onUpgradeClicked(View v) {
        if (!PaperSettings.getInstance().isUserOpen()) {
            listener.onConfirm();
        } else {
            UserManager.getInstance().showVip(getContext());
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCanceledOnTouchOutside(true);
        setCancelable(true);

        // Labels are fixed here, so the click handlers, which read isUserOpen() again on each tap,
        // agree with them only while the setting stays unchanged.
        if (PaperSettings.getInstance().isUserOpen()) {
            binding.tvContent.setText("完整观看广告或开通会员可解锁该功能");
            binding.tvLeft.setText("观看广告");
            binding.tvRight.setText("开通会员");
        } else {
            binding.tvContent.setText("完整观看广告可解锁该功能");
            binding.tvLeft.setText("取消");
            binding.tvRight.setText("观看广告");
        }

        binding.tvLeft.setOnClickListener(this::onWatchAdClicked);
        binding.tvRight.setOnClickListener(this::onUpgradeClicked);
    }

}
