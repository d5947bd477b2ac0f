package base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * One page per fragment of the array, in array order. Hosted by an activity (the main pager) or by
 * a fragment (the pager inside the home tabs).
 */
public final class MainPagerAdapter extends FragmentStateAdapter {
    public final Fragment[] fragments;

    public MainPagerAdapter(Fragment[] fragments, FragmentActivity activity) {
        super(activity);
        this.fragments = fragments;
    }

    public MainPagerAdapter(Fragment[] fragments, Fragment parent) {
        super(parent);
        this.fragments = fragments;
    }

    @Override
    public final Fragment createFragment(int position) {
        return fragments[position];
    }

    @Override
    public final int getItemCount() {
        return fragments.length;
    }
}
