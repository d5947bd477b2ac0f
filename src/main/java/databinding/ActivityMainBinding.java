package databinding;

import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class ActivityMainBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout navigationBar;
    public final ViewPager2 viewPager;

    public ActivityMainBinding(ConstraintLayout root, LinearLayout navigationBar,
            ViewPager2 viewPager) {
        this.root = root;
        this.navigationBar = navigationBar;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
