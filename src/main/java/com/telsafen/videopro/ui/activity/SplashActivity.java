package com.telsafen.videopro.ui.activity;

import ad.reward.PrefsHolder;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.fragment.home.PrivacyPolicyDialog;
import app.ui.listeners.SplashRunnable;

import base.BaseActivity;

import com.telsafen.videopro.R;

import databinding.ActivitySplashBinding;

/**
 * Launcher. Until the privacy notice is agreed to it asks first: agreeing is remembered under
 * "privacy_agreed" and goes on, refusing closes the app. Going on fetches the remote config on a
 * background thread, which then opens MainActivity.
 */
public final class SplashActivity extends BaseActivity {

    @Override
    public final ViewBinding inflateBinding() {
        return new ActivitySplashBinding((LinearLayout) getLayoutInflater().inflate(R.layout.activity_splash, null, false));
    }

    @Override
    public final void initView() {
        if (PrefsHolder.getPreferences().getBoolean("privacy_agreed", false)) {
            goOn();
            return;
        }
        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(this);
        dialog.optionA = () -> {
            PrefsHolder.getPreferences().edit().putBoolean("privacy_agreed", true).apply();
            goOn();
            return null;
        };
        dialog.optionB = () -> {
            finish();
            return null;
        };
        dialog.show();
    }

    private void goOn() {
        new Thread(new SplashRunnable(this, 0)).start();
    }
}
