/*
 * Checks MainActivity's initial layout and bottom navigation. The bar has three children with the
 * first selected, and the three-page ViewPager holds TabsFragment, ListFragment and
 * ProfileFragment in that order. Tapping the third item must move the pager, currentTab and the
 * selected state together.
 */
package com.telsafen.videopro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.fragment.home.BindingFragment;
import app.fragment.home.ListFragment;
import app.fragment.home.ProfileFragment;
import app.fragment.home.TabsFragment;

import com.telsafen.videopro.ui.activity.MainActivity;

import databinding.ActivityMainBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithNavigationBarAndThreePages() throws Exception {
        TestServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs every posted main-looper task so the pager has attached its fragments before they
        // are listed.
        shadowOf(Looper.getMainLooper()).idle();
        ActivityMainBinding binding = (ActivityMainBinding) activity.getBinding();
        assertEquals(3, binding.navigationBar.getChildCount());
        assertTrue(binding.navigationBar.getChildAt(0).isSelected());
        assertEquals(3, binding.viewPager.getAdapter().getItemCount());
        List<Class<?>> pages = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only BindingFragment pages are collected, so other fragments held by the manager do
            // not upset the ordered comparison.
            if (fragment instanceof BindingFragment) {
                pages.add(fragment.getClass());
            }
        }
        assertEquals(List.of(TabsFragment.class, ListFragment.class, ProfileFragment.class), pages);

        binding.navigationBar.getChildAt(2).performClick();
        assertEquals(2, binding.viewPager.getCurrentItem());
        assertEquals(2, activity.currentTab);
        assertTrue(binding.navigationBar.getChildAt(2).isSelected());
        assertFalse(binding.navigationBar.getChildAt(0).isSelected());
    }
}
