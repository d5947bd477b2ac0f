// Stand-in for the renamed FragmentStateAdapter, whose grace-period runnable the release build merged
// into ad.reward.DelayedTask case 6. Hands on to the served FragmentStateAdapter.
package androidx.viewpager2.adapter;

import androidx.fragment.app.FragmentActivity;

public abstract class e_2 extends FragmentStateAdapter {
    public boolean h;

    public e_2(FragmentActivity activity) {
        super(activity);
    }

    // Removes fragments no longer backed by items, keeping them while in the grace period (h)
    public void d() {
        mIsInGracePeriod = h;
        gcFragments();
    }
}
