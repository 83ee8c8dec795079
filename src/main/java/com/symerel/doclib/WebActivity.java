/*
 * Shows a web page in an embedded WebView under a title bar. start packs the address and title
 * into the launching intent, and onCreate configures the view and its link handling before init
 * reads those extras and loads the page. A back button closes the screen, while a second button
 * steps back in the page history. JavaScript is switched on only between onResume and onPause.
 */
package com.symerel.doclib;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.symerel.doclib.databinding.DocWebActivityBinding;
import com.symerel.utillib.activity.BaseActivity;

public class WebActivity extends BaseActivity<DocWebActivityBinding> {

    /**
     * 返回键
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * 网页后退键
     */
    private void onGoBackClicked(View view) {
        // Moves back one entry in the WebView's own history instead of leaving the screen.
        binding.webView.goBack();
    }

    private void init() {
        // Both extras are written by start under the keys declared below.
        final String title = getIntent().getStringExtra(URL_TITLE);
        binding.titleText.setText(title);
        final String url = getIntent().getStringExtra(URL_KEY);
        binding.webView.loadUrl(url);
    }

    // KEY值
    private static final String URL_KEY = "url";
    private static final String URL_TITLE = "title";

    public static void start(@NonNull Context context, @NonNull String url, @NonNull String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(URL_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setDisplayZoomControls(false);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        // 设置编码格式
        binding.webView.getSettings().setDefaultTextEncodingName("utf-8");

        // Returning false from shouldOverrideUrlLoading keeps every followed link inside this
        // WebView rather than handing it to another app; the page callbacks only defer to the
        // defaults.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);

            }
        });
        binding.backButton.setOnClickListener(this::onBackClicked);
        binding.goBackButton.setOnClickListener(this::onGoBackClicked);
        // Runs last so the page is requested only after the settings and the client are in place.
        init();
    }

    @Override
    protected void onPause() {
        // Scripts are stopped while the screen is not in the foreground and turned back on in
        // onResume.
        binding.webView.getSettings().setJavaScriptEnabled(false);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.webView.getSettings().setJavaScriptEnabled(true);
    }
}
