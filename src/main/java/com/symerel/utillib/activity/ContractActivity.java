/*
 * Shows one of two fixed texts, the user agreement or the privacy policy, chosen by a boolean
 * extra. The two public start methods differ only in that flag and share one private start that
 * fills the extras. onCreate picks the template and the title from the flag. It then fills the
 * template's positional placeholders with the app name, studio and contact.
 */
package com.symerel.utillib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.symerel.utillib.databinding.UtilContractActivityBinding;

/**
 * Shows the user agreement or the privacy policy, built from the app name, studio and contact.
 */
public class ContractActivity extends BaseActivity<UtilContractActivityBinding> {
    /**
     * true selects the privacy policy; false, and a missing extra, select the user agreement.
     */
    private static final String EXTRA_PRIVACY = "privacy";
    private static final String EXTRA_APP_NAME = "app_name";
    private static final String EXTRA_STUDIO = "studio";
    private static final String EXTRA_CONTACT = "contact";

    // %1$s app name, %2$s studio, %3$s contact.
    private static final String USER_AGREEMENT = """
            欢迎使用%1$s！本协议是您与%2$s（以下简称“我们”）之间关于使用%1$s（以下简称“本应用”）的约定。请您在使用前仔细阅读；您使用本应用即表示同意本协议。

            一、服务内容
            本应用向您提供的功能以应用内实际提供的为准，我们可能根据需要调整或更新功能。

            二、使用规范
            您应合法、正当地使用本应用，不得利用本应用从事违法或损害他人权益的行为，不得对本应用进行反向工程、破解或篡改。

            三、知识产权
            本应用的软件、界面及内容的相关权利归%2$s所有，未经许可不得复制、传播或用于商业用途。

            四、免责声明
            我们尽力保证本应用稳定可用，但对因设备、网络或不可抗力造成的服务中断或数据丢失不承担责任。

            五、协议变更
            我们可能适时修改本协议并在本应用内公布，您继续使用即视为接受修改后的协议。

            六、联系我们
            如您对本协议有任何疑问，请联系我们：%3$s
            """;

    /**
     * Takes the same three positional arguments as USER_AGREEMENT, so one String.format call
     * serves both. Studio comes first in this text but is still %2$s.
     */
    private static final String PRIVACY_POLICY = """
            %2$s（以下简称“我们”）重视您的个人信息和隐私。本政策说明%1$s（以下简称“本应用”）如何收集、使用、存储和保护您的信息。

            一、我们收集的信息
            本应用只处理提供功能所必需的信息。您在本应用中的设置和记录保存在您的设备上。

            二、权限的使用
            本应用仅在您使用相关功能时申请所需权限（例如悬浮窗、读取您选择的图片）。您可以拒绝，或随时在系统设置中关闭，这只影响对应的功能。

            三、信息的共享
            未经您的同意，我们不会向第三方出售或提供您的个人信息，法律法规另有规定的除外。本应用如接入第三方服务，第三方将按其隐私政策处理相关信息。

            四、信息的存储与删除
            您的数据主要存储在您的设备本地。您可以通过清除缓存、清除应用数据或卸载本应用删除这些信息。

            五、政策变更
            我们可能适时修改本政策并在本应用内公布，您继续使用即视为接受修改后的政策。

            六、联系我们
            如您对本政策有任何疑问，请联系我们：%3$s
            """;

    public static void startUserAgreement(Context context, String appName, String studio, String contact) {
        start(context, false, appName, studio, contact);
    }

    public static void startPrivacyPolicy(Context context, String appName, String studio, String contact) {
        start(context, true, appName, studio, contact);
    }

    /**
     * Every extra onCreate reads is written here, so both entry points give the same extras apart
     * from the flag.
     */
    private static void start(Context context, boolean privacy, String appName, String studio, String contact) {
        Intent intent = new Intent(context, ContractActivity.class)
                .putExtra(EXTRA_PRIVACY, privacy)
                .putExtra(EXTRA_APP_NAME, appName)
                .putExtra(EXTRA_STUDIO, studio)
                .putExtra(EXTRA_CONTACT, contact);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Example: startPrivacyPolicy(ctx, "A", "B", "C") stores true, so text is PRIVACY_POLICY,
        // and each %1$s becomes A, each %2$s B and each %3$s C.
        boolean privacy = intent.getBooleanExtra(EXTRA_PRIVACY, false);
        String text = privacy ? PRIVACY_POLICY : USER_AGREEMENT;
        binding.tvTitle.setText(privacy ? "隐私政策" : "用户协议");
        // String.format, not String.formatted: the latter is missing below API 34.
        binding.tvContent.setText(String.format(text, intent.getStringExtra(EXTRA_APP_NAME),
                intent.getStringExtra(EXTRA_STUDIO), intent.getStringExtra(EXTRA_CONTACT)));
        // Back only finishes this activity.
        binding.tvBack.setOnClickListener(v -> finish());
    }
}
