/*
 * Drives H5Activity under Robolectric through one full life. The page URL passed as the "url"
 * extra is loaded into its WebView. A download started from that WebView is handed to the system
 * DownloadManager and recorded in preferences. The back view then finishes the activity and tears
 * the WebView down.
 */
package com.telsafen.videopro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import ad.reward.DownloadHelper;
import ad.reward.PrefsHolder;
import android.app.DownloadManager;
import android.content.Intent;
import android.webkit.WebView;
import com.telsafen.videopro.ui.activity.H5Activity;
import databinding.ActivityH5Binding;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class H5ActivityTest {
    @Test
    public void loadsPageDownloadsAndCloses() throws Exception {
        // Preferences are cleared first so that the url_id_map read below holds only the one
        // download this test starts, which is what makes the length-1 check hold.
        PrefsHolder.getPreferences().edit().clear().commit();
        String page = "http://content.example/page.html", file = "http://content.example/files/game";
        ActivityController<H5Activity> c = Robolectric.buildActivity(H5Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), H5Activity.class).putExtra("url", page)).setup();
        ActivityH5Binding b = (ActivityH5Binding) c.get().getBinding();
        WebView web = b.webView;
        assertEquals(page, shadowOf(web).getLastLoadedUrl());

        // Calls the listener H5Activity registered on the WebView, as a page download would. The
        // file name must come from the Content-Disposition value, because the URL ends in "game"
        // with no extension.
        shadowOf(web).getDownloadListener().onDownloadStart(file, "ua", "attachment; filename=\"game.apk\"",
                "application/vnd.android.package-archive", 123);
        // The map in preferences is keyed by download URL and holds the DownloadManager id, which
        // is used to look up the exact enqueued request.
        DownloadManager dm = (DownloadManager) DownloadHelper.downloadManagerHolder.getValue();
        JSONObject ids = new JSONObject(PrefsHolder.getPreferences().getString("url_id_map", null));
        assertEquals(1, ids.length());
        long id = ids.getLong(file);
        ShadowDownloadManager.ShadowRequest r = shadowOf(shadowOf(dm).getRequest(id));
        assertEquals("game.apk", r.getTitle());
        assertTrue(r.getDestination().getPath().endsWith("/Download/game.apk"));
        assertEquals("application/vnd.android.package-archive", r.getMimeType());
        assertEquals(file, r.getUri().toString());
        assertEquals("开始下载，可在状态栏查看进度！", ShadowToast.getTextOfLatestToast());

        b.backView.performClick();
        assertTrue(c.get().isFinishing());
        // The WebView is detached and destroyed only once the activity is destroyed, so these
        // checks must follow the full pause-stop-destroy sequence.
        c.pause().stop().destroy();
        assertNull(web.getParent());
        assertTrue(shadowOf(web).wasDestroyCalled());
    }
}
