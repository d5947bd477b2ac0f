package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public final class TabsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView tipText;
    public final LinearLayout searchBar;
    public final TabLayout tabLayout;
    public final FrameLayout overlayLayout;
    public final ViewPager2 viewPager;

    public TabsBinding(ConstraintLayout root, TextView tipText, LinearLayout searchBar,
            TabLayout tabLayout, FrameLayout overlayLayout, ViewPager2 viewPager) {
        this.root = root;
        this.tipText = tipText;
        this.searchBar = searchBar;
        this.tabLayout = tabLayout;
        this.overlayLayout = overlayLayout;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
