/*
 * Runs SplashActivity's launch flow against the test server: the privacy dialog, the config fetch
 * on a background thread, and the later hand-off to MainActivity. setUp resets preferences, the
 * static RemoteConfig fields and RewardAdManager.placementId, so each test sees only the values
 * its own fetch writes. Because the fetch runs off the main thread, waits alternate simulated
 * looper time with real sleeps. texts() and print() write the visible text of screens to standard
 * output.
 */
package com.telsafen.videopro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import ad.reward.PrefsHolder;
import ad.reward.RewardAdManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.fragment.home.ListFragment;
import app.fragment.home.ProfileFragment;
import com.bumptech.glide.RemoteConfig;
import com.telsafen.videopro.ui.activity.MainActivity;
import com.telsafen.videopro.ui.activity.SplashActivity;
import databinding.ActivityMainBinding;
import databinding.ListBinding;
import databinding.ProfileBinding;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        PrefsHolder.getPreferences().edit().clear().commit();
        // The chained assignment sets all four fields to the same empty string, which the
        // missing-config and switch-off tests expect to remain.
        RemoteConfig.cpaApkUrl = RemoteConfig.cpaApkName = RemoteConfig.bannerImageUrl = RemoteConfig.bannerRecomUrl = "";
        RewardAdManager.placementId = 0L;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // Lets the fetch thread and the 600 ms step run (at most 10 s); the started activity
    private static Intent awaitStart(Activity a) throws InterruptedException {
        // Looper time alone cannot finish the fetch thread, so each pass also sleeps 50 ms of real
        // time to let it post its result before the next idle runs it.
        for (int i = 0; i < 100; i++) {
            idle(100);
            Intent next = shadowOf(a).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        throw new AssertionError("nothing started");
    }

    private static List<String> texts(View v, List<String> out) {
        // Hidden views and their whole subtrees are skipped, and empty TextViews are left out, so
        // the list holds only text a user would see.
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    private static void print(String screen, View v) {
        System.out.println(screen + ": " + texts(v, new ArrayList<>()));
    }

    /**
     * agree picks which dialog button is clicked, and show only controls the printed dump. The
     * dialog must be showing right after setup and closed after the click.
     */
    private static SplashActivity launchAndAnswer(boolean agree, boolean show) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        if (show) {
            print("Splash", splash.getWindow().getDecorView());
            print("Privacy dialog", dialog.getWindow().getDecorView());
        }
        dialog.findViewById(agree ? R.id.privacy_agree : R.id.privacy_disagree).performClick();
        assertFalse(dialog.isShowing());
        return splash;
    }

    @Test
    public void agreeingFetchesConfigAndOpensMainScreen() throws Exception {
        SplashActivity splash = launchAndAnswer(true, true);
        Intent intent = awaitStart(splash);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("http://content.example/files/cpa.apk", RemoteConfig.cpaApkUrl);
        assertEquals("cpa.apk", RemoteConfig.cpaApkName);
        // Either placement id is accepted, so the test does not depend on which of the two ends up
        // set.
        assertTrue(List.of(90010001L, 90010002L).contains(RewardAdManager.placementId));
        assertEquals("http://content.example/images/banner.png", RemoteConfig.bannerImageUrl);
        assertEquals("http://content.example/pages/index.html", RemoteConfig.bannerRecomUrl);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ListFragment list = null;
        ProfileFragment profile = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ListFragment) list = (ListFragment) f;
            if (f instanceof ProfileFragment) profile = (ProfileFragment) f;
        }
        RecyclerView recycler = ((ListBinding) list.binding).recyclerView;
        // The list fills from a fetch off the main thread, so this polls until rows appear and
        // then expects exactly three.
        for (int i = 0; i < 100 && recycler.getChildCount() == 0; i++) {
            idle(100);
            Thread.sleep(50);
        }
        assertEquals(3, recycler.getChildCount());
        print("Main nav bar", ((ActivityMainBinding) main.getBinding()).navigationBar);
        // The profile page measures the cache when it is shown: wait for its size
        ((ActivityMainBinding) main.getBinding()).navigationBar.getChildAt(2).performClick();
        TextView size = ((ProfileBinding) profile.binding).cacheSizeText;
        for (int i = 0; i < 100 && size.getText().length() == 0; i++) {
            idle(100);
            Thread.sleep(50);
        }
        // Any text ending in the byte unit B is accepted, which covers 0B, KB, MB and so on.
        assertTrue(size.getText().toString().endsWith("B"));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null) print("Main " + f.getClass().getSimpleName(), f.getView());
        }

        // Agreement is remembered: a second launch asks nothing and goes on by itself
        int dialogs = ShadowDialog.getShownDialogs().size();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        awaitStart(again);
    }

    @Test
    public void refusingClosesTheApp() throws Exception {
        SplashActivity splash = launchAndAnswer(false, false);
        assertTrue(splash.isFinishing());
        // The real sleep gives any background work time to post, and the idle then runs it, so a
        // null next activity means nothing was started.
        Thread.sleep(500);
        idle(1000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(PrefsHolder.getPreferences().getBoolean("privacy_agreed", false));
    }

    @Test
    public void missingConfigStillOpensMainScreen() throws Exception {
        // With the config response removed, the fields keep their reset values and the app still
        // goes on to MainActivity.
        TestServer.delete("api/configonoff");
        Intent intent = awaitStart(launchAndAnswer(true, false));
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("", RemoteConfig.cpaApkUrl);
        assertEquals("", RemoteConfig.bannerImageUrl);
        assertEquals(0L, RewardAdManager.placementId);
    }

    @Test
    public void switchOffFinishesSplashThenStepOneStillRuns() throws Exception {
        // With jj_start set to "0", the nested mm_cpa_id and video_recom JSON strings, even with
        // status 1, must not be applied; the fields below stay at their reset values.
        TestServer.write("api/configonoff", "{\"status\":\"1\",\"data\":{\"jj_start\":\"0\","
                + "\"mm_cpa_id\":\"{\\\"status\\\":1,\\\"url\\\":\\\"u\\\",\\\"name\\\":\\\"n\\\",\\\"id\\\":\\\"5\\\"}\","
                + "\"video_recom\":\"{\\\"status\\\":1,\\\"banner_image_url\\\":\\\"i\\\",\\\"banner_recom_url\\\":\\\"r\\\"}\"}}");
        SplashActivity splash = launchAndAnswer(true, false);
        // Polls real time for up to 5 s (200 × 25 ms), because the finish is triggered from the
        // fetch thread.
        for (int i = 0; i < 200 && !splash.isFinishing(); i++) Thread.sleep(25);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals("", RemoteConfig.cpaApkUrl);
        assertEquals("", RemoteConfig.bannerRecomUrl);
        assertEquals(0L, RewardAdManager.placementId);
        // Even after the splash has finished, advancing the looper still starts MainActivity, so
        // finishing does not cancel the delayed step.
        Intent intent = awaitStart(splash);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    }
}
