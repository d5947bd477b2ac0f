/*
 * Exercises the home tabs of MainActivity and the ContentActivity they open, under Robolectric
 * with the main looper advanced by hand. Each test resets preferences and RewardAdManager.cachedAd
 * so the watched-ads count starts at zero. It then builds MainActivity through tabs() and finds
 * pages with page(). The tests cover inner tab switching, showcase taps that open ContentActivity,
 * pull-to-refresh reloading nine images, reward-ad prompts, window insets, and the overlay that
 * disappears once three ads have been watched.
 */
package com.telsafen.videopro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import ad.reward.PrefsHolder;
import ad.reward.RewardAdManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.core.graphics.Insets;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import app.fragment.home.ActionFragment;
import app.fragment.home.ShowcaseFragment;
import app.fragment.home.TabsFragment;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.telsafen.videopro.ui.activity.ContentActivity;
import com.telsafen.videopro.ui.activity.MainActivity;
import databinding.ActivityContentBinding;
import databinding.ShowcaseBinding;
import databinding.TabsBinding;
import java.lang.reflect.Method;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Toast expected when a reward ad is requested with nothing watched yet; it reports 0 watched
     * and 3 still needed, which matches the cleared preferences from setUp.
     */
    private static final String AD_TOAST = "您已观看0次广告，再观看3次可立即进入应用";
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        PrefsHolder.getPreferences().edit().clear().commit();
        // cachedAd is static and outlives each test, so it is cleared to stop an ad loaded in one
        // test from being reused in the next.
        RewardAdManager.cachedAd = null;
    }

    private TabsFragment tabs() {
        // Also assigns main, which the tests use afterwards; the first fragment in the support
        // manager is taken to be the TabsFragment.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
        return (TabsFragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * Looks only at the child fragments of parent, and fails the test with the requested type
     * instead of returning null when none matches.
     */
    private static <T> T page(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type);
    }

    /**
     * Runs main-looper tasks that fall due within ms of simulated time; idle(0) runs only what is
     * already due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static ContentActivity content(Intent intent) {
        return Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
    }

    @Test
    public void tabsSwitchInnerPager() {
        TabsBinding b = (TabsBinding) tabs().binding;
        b.tabLayout.getTabAt(1).view.performClick();
        assertEquals(1, b.viewPager.getCurrentItem());
        b.tabLayout.getTabAt(0).view.performClick();
        assertEquals(0, b.viewPager.getCurrentItem());
    }

    @Test
    public void showcaseTapOpensContentWithTitle() {
        ShowcaseBinding b = (ShowcaseBinding) page(tabs(), ShowcaseFragment.class).binding;
        b.sevenLayout.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), intent.getComponent().getClassName());
        ActivityContentBinding c = (ActivityContentBinding) content(intent).getBinding();
        assertEquals(b.sevenText.getText().toString(), c.titleView.getText().toString());
        b.header.performClick();
        c = (ActivityContentBinding) content(shadowOf(main).getNextStartedActivity()).getBinding();
        assertEquals("巨齿鲨2：深渊", c.titleView.getText().toString());
    }

    @Test
    public void pullToRefreshReloadsImagesAndStopsSpinnerAfterLongestDelay() throws Exception {
        ShowcaseBinding b = (ShowcaseBinding) page(tabs(), ShowcaseFragment.class).binding;
        ImageView[] images = {b.header, b.oneImage, b.twoImage, b.threeImage, b.fourImage,
            b.fiveImage, b.sixImage, b.sevenImage, b.eightImage};
        // Lets the initial image loads finish before the pull, so the placeholder check below
        // comes from the refresh and not from the first load.
        idle(1500);
        long t = SystemClock.uptimeMillis();
        View root = b.swipeRefresh;
        // One down event, fifty 20-pixel moves from y=10 to y=1000, and one up event make a long
        // downward drag that the layout treats as a pull; all events share one timestamp.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 20; y <= 1000; y += 20) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 1000, 0));
        ShadowChoreographer.setPaused(true); // no clock jumps while the spinner animates
        idle(300);
        // Robolectric's legacy graphics never tell the spinner view its animation ended
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        // Child 1 of the SwipeRefreshLayout is taken to be its spinner view. The layout starts
        // refreshing only when the spinner's animation ends, so that end is triggered here by
        // reflection.
        end.invoke(b.swipeRefresh.getChildAt(1));
        assertTrue(b.swipeRefresh.isRefreshing());
        // Right after the refresh starts, every image is back on the same placeholder resource.
        for (ImageView image : images) {
            assertEquals(2131165645, shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        // Steps through 1500 ms, 10 ms at a time, and checks that the spinner runs exactly while
        // some image still lacks its RoundedBitmapDrawable. This means refreshing must stop on the
        // last image to load, not on the first one or after a fixed time.
        for (int ms = 0; ms <= 1500; ms += 10) {
            boolean pending = false;
            for (ImageView image : images) {
                pending |= !(image.getDrawable() instanceof RoundedBitmapDrawable);
            }
            assertEquals(pending, b.swipeRefresh.isRefreshing());
            idle(10);
        }
        assertFalse(b.swipeRefresh.isRefreshing());
        // The expected corner radius is read from a dimension resource, so the check follows the
        // resource rather than a fixed pixel count.
        float radius = main.getResources().getDimension(2131100628);
        assertEquals(radius, ((RoundedBitmapDrawable) b.fiveImage.getDrawable()).getCornerRadius(), 0);
    }

    @Test
    public void contentBackCloses() {
        ContentActivity activity = content(new Intent().putExtra("title", "x"));
        ((ActivityContentBinding) activity.getBinding()).backView.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void contentActionStartsRewardAd() {
        ContentActivity activity = content(new Intent().putExtra("title", "x"));
        ((ActivityContentBinding) activity.getBinding()).actionView.performClick();
        // Flushes the posted work that shows the toast.
        idle(0);
        assertEquals(AD_TOAST, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void actionPageTextStartsRewardAd() {
        TabsFragment tabs = tabs();
        ((TabsBinding) tabs.binding).tabLayout.getTabAt(1).view.performClick();
        idle(0);
        // The action page's view is looked up by resource id after the tab switch has been idled,
        // so that the page exists by then.
        page(tabs, ActionFragment.class).getView().findViewById(2131231701).performClick();
        idle(0);
        assertEquals(AD_TOAST, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void insetsSetMarginsAndNotificationPermissionAsked() {
        TabsBinding b = (TabsBinding) tabs().binding;
        View root = main.getBinding().getRoot();
        // Applies a 48 px navigation bar at the bottom and a 30 px status bar at the top.
        ViewCompat.dispatchApplyWindowInsets(root, new WindowInsetsCompat.Builder()
            .setInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, 48))
            .setInsetsIgnoringVisibility(WindowInsetsCompat.Type.statusBars(), Insets.of(0, 30, 0, 0))
            .build());
        assertEquals(48, ((ViewGroup.MarginLayoutParams) root.getLayoutParams()).bottomMargin);
        // The search bar's top margin is expected to be 8 dp plus the status bar height; for
        // example, at density 1.0 that is 8 + 30 = 38.
        int dp8 = (int) (8 * main.getResources().getDisplayMetrics().density);
        assertEquals(dp8 + 30, ((ViewGroup.MarginLayoutParams) b.searchBar.getLayoutParams()).topMargin);
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void overlayShownUnderThreeWatchesAndHiddenAtThird() {
        // Starting at 1 watched ad keeps the overlay shown at first, and the two dismissals below
        // reach the threshold of 3.
        PrefsHolder.getPreferences().edit().putInt("watched_times", 1).commit();
        TabsBinding b = (TabsBinding) tabs().binding;
        assertEquals(View.VISIBLE, b.overlayLayout.getVisibility());
        // This first tap and idle leave an ad in RewardAdManager.cachedAd. Each loop pass reads
        // that ad before tapping again, then dismisses it to count one watch.
        b.tipText.performClick();
        idle(0);
        for (int watched = 2; watched <= 3; watched++) {
            KsRewardVideoAd ad = RewardAdManager.cachedAd;
            b.tipText.performClick();
            ad.dismiss();
            idle(0);
            // After the dismissal that makes 2 watched, the overlay stays visible; after the one
            // that makes 3, it is GONE.
            assertEquals(watched < 3 ? View.VISIBLE : View.GONE, b.overlayLayout.getVisibility());
        }
        // A freshly built MainActivity reads the saved count of 3, so the overlay starts hidden
        // and the tip text has no click listener at all.
        b = (TabsBinding) tabs().binding;
        assertNotEquals(View.VISIBLE, b.overlayLayout.getVisibility());
        assertFalse(b.tipText.hasOnClickListeners());
    }
}
