/*
 * Reacts to tab selection in one of two ways, chosen by type at construction. With type 0 the
 * target is taken as a TabsFragment: the first tab moves its binding's view pager to page 0 and
 * any other tab to page 1, without scroll animation. With any other type the target is taken as a
 * ViewPager and moved to the tab's own position using the pager's default scrolling. Reselect and
 * unselect do nothing for either type.
 */
package app.fragment.home;

import databinding.TabsBinding;
import com.google.android.material.tabs.TabLayout;

public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final int type;
    /**
     * Its real type must match type; a wrong pairing fails with ClassCastException on the first
     * tab selection.
     */
    public final Object target;

    public TabSelectListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    private final void ignoreTab(TabLayout.Tab tab) {
    }

    private final void ignoreTabChange(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        switch (this.type) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch (this.type) {
            case 0:
                int tabPosition = tab.getPosition();
                TabsFragment tabsFragment = (TabsFragment) this.target;
                if (tabPosition == 0) {
                    TabsBinding firstTabsBinding = (TabsBinding) tabsFragment.binding;
                    firstTabsBinding.viewPager.setCurrentItem(0, false);
                } else {
                    TabsBinding secondTabsBinding = (TabsBinding) tabsFragment.binding;
                    secondTabsBinding.viewPager.setCurrentItem(1, false);
                }
                return;
            default:
                // The tab index is used as the page index unchanged, so tab order must match page
                // order.
                int pagePosition = tab.getPosition();
                ((androidx.viewpager.widget.ViewPager) this.target).setCurrentItem(pagePosition);
                return;
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        switch (this.type) {
            case 0:
                return;
            default:
                return;
        }
    }
}
