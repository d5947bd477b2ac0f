/*
 * Shows a titled content screen. inflateBinding builds the view binding from the layout and fails
 * at once if a required view is missing. initView then fills the title from the launching intent
 * and wires the back and action views to ContentClickListener with distinct codes.
 */
package com.telsafen.videopro.ui.activity;

import base.BaseActivity;
import base.ContentClickListener;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.ViewFileUtils;

import databinding.ActivityContentBinding;

public final class ContentActivity extends BaseActivity {
    public static final int REQUEST_CODE;

    static {
        REQUEST_CODE = 0;
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(2131427356, null, false);
        // id always holds the view being checked, so the exception below names the first lookup
        // that came back null.
        int id = 2131230809;
        ImageView backView = (ImageView) ViewFileUtils.t(view, 2131230809);
        if (backView != null) {
            id = 2131231694;
            // The progress bar must be present, but it is not kept in the binding.
            if ((ProgressBar) ViewFileUtils.t(view, 2131231694) != null) {
                id = 2131231701;
                TextView actionView = (TextView) ViewFileUtils.t(view, 2131231701);
                if (actionView != null) {
                    id = 2131231821;
                    TextView titleView = (TextView) ViewFileUtils.t(view, 2131231821);
                    if (titleView != null) {
                        return new ActivityContentBinding((LinearLayout) view, backView, actionView, titleView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        ActivityContentBinding binding = (ActivityContentBinding) this.getBinding();
        Intent intent = this.getIntent();
        // This is null when the launcher sent no "title" extra, and setText then shows empty text.
        CharSequence title = intent.getCharSequenceExtra("title");
        binding.titleView.setText(title);
        binding = (ActivityContentBinding) this.getBinding();
        // Both views share ContentClickListener, created with code 0 for the back view and 1 for
        // the action view.
        binding.backView.setOnClickListener((View.OnClickListener)(new ContentClickListener(this, 0)));
        binding = (ActivityContentBinding) this.getBinding();
        binding.actionView.setOnClickListener((View.OnClickListener)(new ContentClickListener(this, 1)));
    }
}
