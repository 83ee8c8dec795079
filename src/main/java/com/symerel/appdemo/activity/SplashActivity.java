/*
 * Launch screen that waits for a saved consent flag before going on. On a fresh install an
 * agreement dialog must be accepted: accepting stores the flag and goes home, and declining
 * finishes this activity. Later launches wait half a second and go straight to HomeActivity, and
 * the back key does nothing meanwhile.
 */
package com.symerel.appdemo.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.symerel.appdemo.activity.main.HomeActivity;
import com.symerel.appdemo.databinding.SplashActivityBinding;
import com.symerel.utillib.activity.BaseActivity;
import com.symerel.utillib.custom.dialog.AgreementDialog;
import com.shehui.clock.R;

import io.paperdb.Paper;

/**
 * 类描述：开屏界面
 */
public class SplashActivity extends BaseActivity<SplashActivityBinding> {


    private void checkAgreement() {
        // Paper returns the false default when the key was never written, so a fresh install shows
        // the dialog.
        Boolean agree = Paper.book().read("agree", false);
        if (!agree) {
            new AgreementDialog(this, getString(R.string.app_name),
                    "样例工作室",
                    "QQ：123456789",
                    new AgreementDialog.OnAgreementListener() {
                        @Override
                        public void onAgree() {
                            Paper.book().write("agree", true);

                            goHome();
                        }

                        @Override
                        public void onDisagree() {
                            finish();
                        }
                    }).show();
        } else {
            // The 500 ms wait runs on a new thread so onCreate returns at once; if that thread is
            // interrupted, goHome is never called and the splash stays up.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        sleep(500);

                        goHome();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

    private void goHome() {
        // The first-run flag defaults to true and is cleared here; both branches open
        // HomeActivity.
        boolean first = Paper.book().read("first", true);
        if (first) {
            Paper.book().write("first", false);
            startActivity(new Intent(SplashActivity.this, HomeActivity.class));
        } else {
            startActivity(new Intent(SplashActivity.this, HomeActivity.class));
        }
        // Finishing removes the splash from the back stack, so back from home never returns here.
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hideSystemUi();
        checkAgreement();
    }


    @Override
    public void onBackPressed() {
        // 开屏界面不响应返回键
    }
}
