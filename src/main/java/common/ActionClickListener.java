package common;

import ad.reward.RewardAdManager;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.fragment.home.ProfileFragment;
import app.fragment.home.TabsFragment;
import app.fragment.home.UiActionRunnable;

import com.telsafen.videopro.ui.activity.H5Activity;

import java.io.File;

/**
 * Shared click handler; type picks the screen. 1: the home tip text starts a reward ad that can
 * hide the overlay. 2: the action page starts a reward ad with no callback. 3: the profile clears
 * the cache folders and shows the size again. Any other type (4): the list banner opens its link.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 1:
                new UiActionRunnable(1, (TabsFragment) target).run();
                return;
            case 2:
                RewardAdManager.showOrLoadRewardAd(null, ((Fragment) target).requireActivity());
                return;
            case 3:
                ProfileFragment profileFragment = (ProfileFragment) target;
                Context context = profileFragment.requireContext();
                // The same three folders UiActionRunnable kind 2 measures; the folders themselves stay
                clearFolder(context.getCacheDir());
                clearFolder(context.getCodeCacheDir());
                clearFolder(context.getExternalCacheDir());
                ToastHelper.showToast("缓存已清除", Toast.LENGTH_SHORT);
                new Thread(new UiActionRunnable(2, profileFragment)).start();
                return;
            default:
                Context bannerContext = ((Fragment) target).requireContext();
                bannerContext.startActivity(new Intent(bannerContext, H5Activity.class).putExtra("url", com.bumptech.glide.RemoteConfig.bannerRecomUrl));
        }
    }

    // Deletes everything under the folder; null or missing folders are skipped
    private static void clearFolder(File folder) {
        File[] children = folder == null ? null : folder.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                clearFolder(child);
            }
            child.delete();
        }
    }
}
