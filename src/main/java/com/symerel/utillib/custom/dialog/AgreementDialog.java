/*
 * Builds a consent message from the app name, studio and contact given to the constructor and
 * reports the user's choice through OnAgreementListener. The constructor stores these fields, and
 * onCreate reads them when the dialog is first shown.
 */
package com.symerel.utillib.custom.dialog;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.symerel.utillib.R;
import com.symerel.utillib.databinding.UtilAgreementDialogBinding;

/**
 * First-launch consent dialog. It can't be cancelled: the user must tap agree or disagree, and the
 * dialog is dismissed before the listener is called.
 */
public class AgreementDialog extends BaseDialog<UtilAgreementDialogBinding> {
    private final String appName;
    private final String studio;
    private final String contact;
    private final OnAgreementListener listener;

    public interface OnAgreementListener {
        void onAgree();

        void onDisagree();
    }

    public AgreementDialog(@NonNull Activity activity, String appName, String studio, String contact,
            @NonNull OnAgreementListener listener) {
        // R.style.DialogBase sets the window theme; BaseDialog inflates the binding later, in
        // onCreate.
        super(activity, R.style.DialogBase);
        this.appName = appName;
        this.studio = studio;
        this.contact = contact;
        this.listener = listener;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // binding is null until this returns.
        super.onCreate(savedInstanceState);

        // Plain concatenation: a null appName, studio or contact appears as the text "null" in the
        // message.
        binding.tvContent.setText("欢迎使用" + appName + "！\n\n"
                + studio + "非常重视您的个人信息和隐私保护。在使用" + appName
                + "前，请仔细阅读《用户协议》和《隐私政策》，了解我们如何收集、使用和保护您的信息。\n\n"
                + "点击“同意”即表示您已阅读并同意以上协议；如不同意，将无法使用本应用。\n\n"
                + "如有疑问，请联系我们：" + contact);
        binding.tvAgree.setOnClickListener(v -> {
            dismiss();
            listener.onAgree();
        });
        binding.tvDisagree.setOnClickListener(v -> {
            dismiss();
            listener.onDisagree();
        });
    }
}
