/*
 * Tests MainActivity's reward-ad flow under Robolectric, driving it only through the tip text on
 * the tabs page and the stub ad SDK. Each test first restores the server data and clears the
 * stored prefs, the cached ad and the placement id, then sets the CPA apk url and name. Ad loads
 * and timed reminders run on the main looper, so they advance only when a test idles it. Downloads
 * run on DownloadHelper's thread pool on real threads, so tests poll for them instead. The checks
 * cover the three-watch overlay, the apk download and its install notification, reminder toasts,
 * reuse of the cached ad and the cleaner thread stopping on interrupt.
 */
package com.telsafen.videopro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import cache.ActiveResourceCache;

import ad.reward.DelayedTask;
import ad.reward.DownloadHelper;
import ad.reward.PrefsHolder;
import ad.reward.RewardAdManager;
import app.fragment.home.TabsFragment;
import com.bumptech.glide.RemoteConfig;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.telsafen.videopro.ui.activity.MainActivity;
import databinding.TabsBinding;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RewardAdTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());
    /**
     * Binding of the TabsFragment found in setUp: its tipText starts an ad and its overlayLayout
     * is checked for hiding.
     */
    private TabsBinding tabs;

    @Before
    public void setUp() throws Exception {
        // Also copies the sample server data back, since start calls reset every time.
        TestServer.start();
        // commit rather than apply, so the watch count is zero before the activity starts.
        PrefsHolder.getPreferences().edit().clear().commit();
        // Static fields outlive a test in this JVM, so an ad cached by one test must not reach the
        // next.
        RewardAdManager.cachedAd = null;
        RewardAdManager.placementId = 0L;
        RemoteConfig.cpaApkUrl = "http://content.example/files/cpa.apk";
        RemoteConfig.cpaApkName = "cpa.apk";
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks that the activity's setup posted before the fragments are searched.
        looper.idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TabsFragment) {
                tabs = (TabsBinding) ((TabsFragment) f).binding;
            }
        }
        // Drops toasts from startup, so toast counts in each test start at zero.
        ShadowToast.reset();
    }

    /**
     * Returns the ad the stub marked as showing after the tap, or null if no ad was shown.
     */
    private KsRewardVideoAd play() {
        // Cleared first, so an ad from an earlier call cannot be returned again.
        KsRewardVideoAd.showing = null;
        tabs.tipText.performClick();
        looper.idle();
        return KsRewardVideoAd.showing;
    }

    /**
     * Polls up to 200 times, 50 ms apart (about 10 s), for work on other threads, and fails if
     * done is still false after that.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    private File downloaded() throws InterruptedException {
        File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "cpa.apk");
        // Waiting for no active task as well as for the file lets the work that follows the write
        // finish before the test asserts.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) DownloadHelper.executorHolder.getValue();
        waitFor(() -> file.exists() && pool.getActiveCount() == 0);
        return file;
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void threeWatchesHideTheOverlay() {
        for (int n = 0; n < 3; n++) {
            assertEquals(View.VISIBLE, tabs.overlayLayout.getVisibility());
            KsRewardVideoAd ad = play();
            // For watch n the toast shows n and 3 - n, e.g. n = 1 gives 1 and 2.
            assertEquals("您已观看" + n + "次广告，再观看" + (3 - n) + "次可立即进入应用",
                    ShadowToast.getTextOfLatestToast());
            ad.endPlay();
            ad.dismiss();
            // The count is read only after both endPlay and dismiss have reached the listener.
            assertEquals(n + 1, PrefsHolder.getPreferences().getInt("watched_times", 0));
        }
        assertEquals(View.GONE, tabs.overlayLayout.getVisibility());
        ShadowToast.reset();
        // After three watches an ad still plays, but no count toast is shown.
        assertNotNull(play());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void firstPlayDownloadsTheCpaAppAndItsNotificationInstallsIt() throws Exception {
        // From Android 13 on, posting notifications needs this runtime permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        play();
        // Runs main-looper tasks due within 5 s of the play before waiting on the download thread.
        looper.idleFor(Duration.ofSeconds(5));
        File file = downloaded();
        assertArrayEquals(Files.readAllBytes(new File(TestServer.DATA, "files/cpa.apk").toPath()),
                Files.readAllBytes(file.toPath()));
        // The apk is first written to a .temp file, and none may be left behind.
        assertFalse(new File(file.getPath() + ".temp").exists());
        // Notification id 1, posted without a tag.
        Notification n = shadowOf(notifications()).getNotification(null, 1);
        assertEquals("cpa.apk下载完成", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("安装", n.actions[0].title);

        // Sending the action's PendingIntent must start a view of the apk through a FileProvider
        // content URI.
        n.actions[0].actionIntent.send();
        looper.idle();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.telsafen.videopro.fileprovider/downloads/cpa.apk",
                install.getData().toString());
    }

    @Test
    public void noNotificationWithoutThePermission() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        play();
        looper.idleFor(Duration.ofSeconds(5));
        downloaded();
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void remindersStopAtFiveOrAtPlayEnd() {
        RemoteConfig.cpaApkUrl = "";
        KsRewardVideoAd first = play();
        ShadowToast.reset();
        // Forty seconds of looper time give five reminders, so the cap is reached within this
        // span.
        looper.idleFor(Duration.ofSeconds(40));
        assertEquals(5, ShadowToast.shownToastCount());
        assertEquals("点击广告并安装试玩2分钟，即可获得VIP权限，立即进入应用", ShadowToast.getTextOfLatestToast());
        first.endPlay();
        first.dismiss();

        play();
        ShadowToast.reset();
        looper.idleFor(Duration.ofSeconds(8));
        // Eight seconds give two reminders. After endPlay, a further 30 s adds none.
        assertEquals(2, ShadowToast.shownToastCount());
        KsRewardVideoAd.showing.endPlay();
        looper.idleFor(Duration.ofSeconds(30));
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void aCachedAdIsShownOnceAndRefilled() {
        play();
        KsRewardVideoAd cached = RewardAdManager.cachedAd;
        assertNotNull(cached);
        // No idle happens before these checks, so the cached ad is shown at once and the cache is
        // emptied. The idle then loads a new ad.
        tabs.tipText.performClick();
        assertSame(cached, KsRewardVideoAd.showing);
        assertNull(RewardAdManager.cachedAd);
        looper.idle();
        assertNotNull(RewardAdManager.cachedAd);
        assertNotSame(cached, RewardAdManager.cachedAd);
    }

    @Test
    public void theReferenceCleanerEndsWhenInterrupted() throws Exception {
        Thread cleaner = new Thread(new DelayedTask(-1, new ActiveResourceCache()));
        // Daemon, so a thread that fails to stop cannot keep the JVM alive. join waits at most 5 s
        // before isAlive is checked.
        cleaner.setDaemon(true);
        cleaner.start();
        cleaner.interrupt();
        cleaner.join(5000);
        assertFalse(cleaner.isAlive());
    }
}
