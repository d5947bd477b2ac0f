/*
 * Tests the download list page of MainActivity. Rows are built from the feed on the test server,
 * and taps enqueue APK downloads in the system DownloadManager. Completion broadcasts switch a row
 * to installed, and the banner image opens a link. Download ids are kept in preferences under
 * url_id_map and finished URLs under downloaded_urls; request() reads url_id_map to find the
 * enqueued request. Helpers poll with await() because feed loading and downloads finish off the
 * main thread.
 */
package com.telsafen.videopro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.reward.DownloadHelper;
import ad.reward.PrefsHolder;

import android.app.DownloadManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.fragment.home.ListFragment;

import com.bumptech.glide.RemoteConfig;
import com.telsafen.videopro.ui.activity.H5Activity;
import com.telsafen.videopro.ui.activity.MainActivity;

import databinding.ActivityMainBinding;
import databinding.ListBinding;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListFragmentTest {
    private static final String APK = "http://content.example/files/player.apk";
    private MainActivity activity;
    private ListBinding list;
    private ShadowDownloadManager downloads;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        PrefsHolder.getPreferences().edit().clear().commit();
        RemoteConfig.bannerImageUrl = "";
        RemoteConfig.bannerRecomUrl = "";
        // FileProvider caches its roots, which lie under each test's own temporary folder
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // downloadManagerHolder supplies the DownloadManager the app enqueues into, so this shadow
        // sees every request the app makes.
        downloads = shadowOf((DownloadManager) DownloadHelper.downloadManagerHolder.getValue());
    }

    private void open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clears activities started during setup, so later checks see only those from the test's
        // own taps.
        shadowOf(activity).clearNextStartedActivities();
        ((ActivityMainBinding) activity.getBinding()).navigationBar.getChildAt(1).performClick();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ListFragment) {
                list = (ListBinding) ((ListFragment) f).binding;
            }
        }
        // The page is ready when either the empty text shows or a third row exists, since a loaded
        // feed has three items.
        await(() -> list.emptyText.getVisibility() == View.VISIBLE || !row(2).isEmpty());
    }

    private static void await(BooleanSupplier done) {
        // Runs up to 250 rounds of 20 ms looper time plus a 20 ms real sleep, about 5 s in all,
        // and the final assert fails the test if the condition never held.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    private String row(int i) {
        RecyclerView.ViewHolder holder = list.recyclerView.findViewHolderForAdapterPosition(i);
        // Returns title and state joined by a space, such as "Video Player 下载", or an empty string
        // while the row has no view holder.
        return holder == null ? "" : ((TextView) holder.itemView.findViewById(R.id.item_title)).getText()
                + " " + ((TextView) holder.itemView.findViewById(R.id.item_state)).getText();
    }

    private void tap(int i, int requests) {
        list.recyclerView.findViewHolderForAdapterPosition(i).itemView.performClick();
        // Waits for the total request count to equal requests, so passing the same number as
        // before checks that a tap enqueued nothing new.
        await(() -> downloads.getRequestCount() == requests);
    }

    private DownloadManager.Request request(String url) throws Exception {
        String map = PrefsHolder.getPreferences().getString("url_id_map", "{}");
        return downloads.getRequest(new JSONObject(map).getLong(url));
    }

    private void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private void assertInstalls(String name) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The install intent must reach the file through the app's FileProvider "downloads" path
        // rather than a file URI.
        assertEquals("content://com.telsafen.videopro.fileprovider/downloads/" + name, intent.getDataString());
        assertEquals("application/vnd.android.package-archive", intent.getType());
    }

    @Test
    public void listsFeedDownloadsTappedAppAndMarksItInstalledWhenDone() throws Exception {
        open();
        // Rows follow the feed order, and each state starts as the download label.
        assertEquals("Video Player 下载", row(0));
        assertEquals("Music Box 下载", row(1));
        assertEquals("Photo Album 下载", row(2));

        // The tap must enqueue exactly one request, saved under the APK's URL.
        tap(0, 1);
        DownloadManager.Request request = request(APK);
        assertTrue(shadowOf(request).getDestination().getPath().endsWith("/Download/player.apk"));

        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // The broadcast carries only the request id, which the app must match through url_id_map
        // back to the URL.
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, shadowOf(request).getId()));
        await(() -> row(0).equals("Video Player 安装"));
        assertEquals(Set.of(APK), PrefsHolder.getPreferences().getStringSet("downloaded_urls", null));
        assertEquals("Music Box 下载", row(1));
        assertInstalls("player.apk");
    }

    @Test
    public void emptyOrFailedFeedShowsEmptyText() throws Exception {
        // A status of "0" yields an empty list even though data holds an item.
        TestServer.write("api/custominforecommend",
                "{\"status\":\"0\",\"data\":[{\"title\":\"A\",\"actionvalue\":\"http://content.example/a.apk\"}]}");
        open();
        assertEquals(View.INVISIBLE, list.recyclerView.getVisibility());
        assertEquals(0, list.recyclerView.getAdapter().getItemCount());

        // Both an empty body and a non-JSON body end on the empty text.
        for (String body : new String[]{"", "<html>"}) {
            TestServer.write("api/custominforecommend", body);
            open();
            assertEquals(View.VISIBLE, list.emptyText.getVisibility());
        }

        TestServer.delete("api/custominforecommend");
        open();
        assertEquals(View.VISIBLE, list.emptyText.getVisibility());
        assertEquals(0, list.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void nameFromContentDispositionElseErrorToast() throws Exception {
        open();
        // Row 1's URL ends in "music" with no extension, so the ".apk" file name must come from
        // the download's Content-Disposition.
        tap(1, 1);
        assertTrue(shadowOf(request("http://content.example/files/music")).getDestination().getPath()
                .endsWith("/Download/music.apk"));

        // Row 2 gives no usable file name, so the app shows the address-error toast and enqueues
        // nothing; the count stays 1.
        list.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        awaitToast("下载地址错误！");
        assertEquals(1, downloads.getRequestCount());
    }

    @Test
    public void repeatTapWaitsWhilePendingAndInstallsWhenDone() throws Exception {
        // An id that the system no longer holds starts a new download
        DownloadHelper.saveDownloadId(APK, 1000);
        open();
        tap(0, 1);
        DownloadManager.Request request = request(APK);
        // While the request is pending, a second tap only shows the please-wait toast, and tap(0,
        // 1) confirms that the count stays at one.
        shadowOf(request).setStatus(DownloadManager.STATUS_PENDING);
        tap(0, 1);
        awaitToast("正在下载文件，请稍候。");

        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // Once the status is successful, a tap starts installing the existing file instead of
        // downloading it again.
        tap(0, 1);
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertInstalls("player.apk");
        assertEquals(1, downloads.getRequestCount());
    }

    @Test
    public void bannerShowsItsImageAndOpensItsLinkOnlyWhenSet() throws Exception {
        open();
        // With both banner fields empty, the tap opens nothing.
        list.bannerImage.performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        RemoteConfig.bannerImageUrl = "http://content.example/images/banner.png";
        RemoteConfig.bannerRecomUrl = "http://content.example/pages/index.html";
        open();
        // Waits for the banner image to load before clicking; the click then opens H5Activity with
        // the recom URL as "url".
        await(() -> list.bannerImage.getDrawable() != null);
        list.bannerImage.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals(RemoteConfig.bannerRecomUrl, intent.getStringExtra("url"));
    }
}
