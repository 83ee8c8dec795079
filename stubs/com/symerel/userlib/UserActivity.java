// Stand-in for the sign-in / VIP screen of userlib, which is not rebuilt here. The view is built
// in code (no layout resource): it says nobody is signed in and that sign-in is not available in
// this build, with a back button. Registered in the manifest as com.symerel.userlib.UserActivity.
package com.symerel.userlib;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class UserActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);

        TextView status = new TextView(this);
        status.setText("未登录");
        status.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        status.setGravity(Gravity.CENTER);
        root.addView(status);

        TextView note = new TextView(this);
        note.setText("此版本不提供登录和会员服务");
        note.setGravity(Gravity.CENTER);
        note.setPadding(0, pad / 2, 0, pad);
        root.addView(note);

        Button back = new Button(this);
        back.setText("返回");
        back.setOnClickListener(v -> finish());
        root.addView(back, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        setContentView(root);
    }
}
