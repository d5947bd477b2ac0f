package base;

import android.view.View;
import android.widget.LinearLayout;

import com.telsafen.videopro.ui.activity.MainActivity;

import databinding.ActivityMainBinding;

/**
 * Click on the navigation bar child at index: shows that page at once (no smooth scroll), marks
 * only that child selected and records it in currentTab.
 */
public final class NavClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int index;

    public NavClickListener(MainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        ActivityMainBinding binding = (ActivityMainBinding) activity.getBinding();
        binding.viewPager.setCurrentItem(index, false);
        LinearLayout navigationBar = binding.navigationBar;
        for (int i = 0; i < navigationBar.getChildCount(); i++) {
            navigationBar.getChildAt(i).setSelected(i == index);
        }
        activity.currentTab = index;
    }
}
