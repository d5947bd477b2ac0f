/*
 * Main tab screen holding a two-page ViewPager2, with a ShowcaseFragment and an ActionFragment as
 * pages, plus a search bar and an overlay. setupViews turns off swiping, reads watched_times from
 * preferences to decide whether the overlay shows, and wires the inset, tab and click listeners.
 * No data is loaded.
 */
package app.fragment.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import common.ActionClickListener;
import base.MainPagerAdapter;
import app.ui.listeners.WindowCallback;

import androidx.core.view.ViewCompat;

import databinding.TabsBinding;

import ad.reward.PrefsHolder;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public final class TabsFragment extends BindingFragment<TabsBinding> {
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(2131427378, container, false);
        // missingId tracks the lookup in progress, so the exception names the first absent view.
        int missingId = 2131230823;
        TextView textView = (TextView) com.bumptech.glide.ViewFileUtils.t(root, 2131230823);
        if (textView != null) {
            missingId = 2131231722;
            LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.ViewFileUtils.t(root, 2131231722);
            if (linearLayout != null) {
                missingId = 2131231786;
                TabLayout tabLayout = (TabLayout) com.bumptech.glide.ViewFileUtils.t(root, 2131231786);
                if (tabLayout != null) {
                    missingId = 2131231842;
                    FrameLayout frameLayout = (FrameLayout) com.bumptech.glide.ViewFileUtils.t(root, 2131231842);
                    if (frameLayout != null) {
                        missingId = 2131231852;
                        ViewPager2 viewPager2 = (ViewPager2) com.bumptech.glide.ViewFileUtils.t(root, 2131231852);
                        if (viewPager2 != null) {
                            return new TabsBinding((ConstraintLayout) root, textView, linearLayout, tabLayout, frameLayout, viewPager2);
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void setupViews() {
        ViewBinding viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ViewPager2 viewPager2 = ((TabsBinding) viewBinding).viewPager;
        // With user input off, swipes do nothing and pages change only through code.
        viewPager2.setUserInputEnabled(false);
        // Page order follows this array: index 0 is the showcase page and index 1 is the action
        // page.
        Fragment[] fragments = new Fragment[]{new ShowcaseFragment(), new ActionFragment()};
        // The adapter is built with the base-class fragment field. If that field is unset, the
        // Kotlin helper throws before the adapter is created.
        BindingFragment parentFragment = fragment;
        if (parentFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragment");
            throw null;
        }
        viewPager2.setAdapter(new MainPagerAdapter(fragments, parentFragment));
        // An absent count reads as 0, which shows the overlay.
        int watchedTimes = PrefsHolder.getPreferences().getInt("watched_times", 0);
        // The overlay is shown until the user has watched three times
        if (watchedTimes < 3) {
            // This method only ever sets VISIBLE. At a count of three or more, the overlay keeps
            // the visibility its layout gives it.
            ViewBinding viewBinding2 = binding;
            Intrinsics.checkNotNull(viewBinding2);
            ((TabsBinding) viewBinding2).overlayLayout.setVisibility(View.VISIBLE);
            // The overlay uses the same type-0 VersionCheckListener that the search bar gets
            // below.
            ViewBinding viewBinding3 = binding;
            Intrinsics.checkNotNull(viewBinding3);
            ((TabsBinding) viewBinding3).overlayLayout.setOnClickListener(new VersionCheckListener(0));
            ViewBinding viewBinding4 = binding;
            Intrinsics.checkNotNull(viewBinding4);
            TabsBinding tabsBinding = (TabsBinding) viewBinding4;
            ActionClickListener listener = new ActionClickListener(1, this);
            tabsBinding.tipText.setOnClickListener(listener);
        }
        ViewBinding viewBinding5 = binding;
        Intrinsics.checkNotNull(viewBinding5);
        TabsBinding tabs = (TabsBinding) viewBinding5;
        WindowCallback bars = new WindowCallback(2, this);
        // A type-2 WindowCallback receives the search bar's window insets.
        ViewCompat.setOnApplyWindowInsetsListener(tabs.searchBar, bars);
        ViewBinding viewBinding6 = binding;
        Intrinsics.checkNotNull(viewBinding6);
        TabsBinding tabs2 = (TabsBinding) viewBinding6;
        TabSelectListener tabSelectListener = new TabSelectListener(0, this);
        // The listener is added rather than set, so it joins any other tab-selection listeners.
        tabs2.tabLayout.addOnTabSelectedListener(tabSelectListener);
        ViewBinding viewBinding7 = binding;
        Intrinsics.checkNotNull(viewBinding7);
        ((TabsBinding) viewBinding7).searchBar.setOnClickListener(new VersionCheckListener(0));
    }
}
