package androidx.activity;

import android.view.View;

import app.fragment.home.TabsFragment;

import databinding.TabsBinding;

import ui.Callback;

/**
 * Reward callback. Kind 2: from the third watch on, the home tabs' overlay is hidden, if the
 * fragment's view still exists.
 */
public final class RewardWatchCallback implements Callback {
    public final int kind;
    public final Object target;

    public RewardWatchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRewardWatched(int times) {
        if (kind == 2 && times >= 3) {
            TabsBinding binding = (TabsBinding) ((TabsFragment) target).binding;
            if (binding != null) {
                binding.overlayLayout.setVisibility(View.GONE);
            }
        }
    }
}
