/*
 * Hosts a web page screen. The binding requires a back button, a text view and a WebView. initView
 * configures the WebView and loads the "url" extra, and onDestroy detaches and destroys the
 * WebView.
 */
package com.telsafen.videopro.ui.activity;

import base.BaseActivity;
import base.ViewClickListener;
import base.WebDownloadListener;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.ViewFileUtils;

import databinding.ActivityH5Binding;

public final class H5Activity extends BaseActivity {
    public static final int REQUEST_CODE;

    static {
        REQUEST_CODE = 0;
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(2131427357, null, false);
        int id = 2131230809;
        ImageView backView = (ImageView) ViewFileUtils.t(view, 2131230809);
        if (backView != null) {
            id = 2131231678;
            // This text view must exist, but it is not stored in the binding.
            if ((TextView) ViewFileUtils.t(view, 2131231678) != null) {
                id = 2131231863;
                WebView webView = (WebView) ViewFileUtils.t(view, 2131231863);
                if (webView != null) {
                    return new ActivityH5Binding((LinearLayout) view, backView, webView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        ActivityH5Binding binding = (ActivityH5Binding) this.getBinding();
        // Setting a plain WebViewClient makes link navigation load inside this WebView instead of
        // being handed to another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient());
        // File downloads started from the page go to WebDownloadListener, which receives this
        // activity.
        binding.webView.setDownloadListener(new WebDownloadListener(this));
        binding = (ActivityH5Binding) this.getBinding();
        WebSettings settings = binding.webView.getSettings();
        // Pages that need scripts, window.open or localStorage work only with these settings on;
        // the wide viewport follows the page's viewport meta tag.
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        binding = (ActivityH5Binding) this.getBinding();
        // The clients and settings are applied before loading, so the first page already uses
        // them.
        binding.webView.loadUrl(this.getIntent().getStringExtra("url"));
        binding = (ActivityH5Binding) this.getBinding();
        binding.backView.setOnClickListener((View.OnClickListener)(new ViewClickListener(0, this)));
    }

    @Override
    public final void onDestroy() {
        // After super.onDestroy, the WebView is taken out of the root layout before destroy, which
        // should only be called once the WebView is detached from the view system.
        super.onDestroy();
        ((ActivityH5Binding) this.getBinding()).root.removeView(((ActivityH5Binding) this.getBinding()).webView);
        ((ActivityH5Binding) this.getBinding()).webView.destroy();
    }
}
