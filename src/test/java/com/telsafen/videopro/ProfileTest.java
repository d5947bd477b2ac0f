/*
 * Tests the profile page: the name, ID and avatar it keeps in preferences and shows again on a
 * later launch, plus cache size display and clearing. It also covers the unit formatting done by
 * FileSizeUpdater and a 3 s guard on the update check. setUp clears preferences and sets
 * RemoteConfig.lastUpdateCheckTime to 0, so the first check click is accepted.
 */
package com.telsafen.videopro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import ad.reward.PrefsHolder;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import app.fragment.home.FileSizeUpdater;
import app.fragment.home.ProfileFragment;
import com.bumptech.glide.RemoteConfig;
import com.telsafen.videopro.ui.activity.MainActivity;
import databinding.ActivityMainBinding;
import databinding.ProfileBinding;
import java.io.File;
import java.io.RandomAccessFile;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    MainActivity a;
    ProfileFragment p;
    ProfileBinding b;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        PrefsHolder.getPreferences().edit().clear().commit();
        RemoteConfig.lastUpdateCheckTime = 0;
    }

    void open(boolean toProfile) {
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // toProfile selects the third navigation item, which shows the page and starts its cache
        // measurement; open(false) only builds it.
        if (toProfile) ((ActivityMainBinding) a.getBinding()).navigationBar.getChildAt(2).performClick();
        idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof ProfileFragment) p = (ProfileFragment) f;
        b = (ProfileBinding) p.binding;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void awaitSize(String text) throws Exception {
        // Polls up to 100 times with a 50 ms real sleep between idles, since the size is measured
        // off the main thread and posted back.
        for (int i = 0; i < 100 && !text.contentEquals(b.cacheSizeText.getText()); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(text, b.cacheSizeText.getText().toString());
    }

    String[] shown() {
        return new String[] {b.nameText.getText() + "", b.idText.getText() + "", b.versionText.getText() + "",
                "" + shadowOf(b.avatarImage.getDrawable()).getCreatedFromResId()};
    }

    @Test
    public void showsKeptProfileAndClearsCache() throws Exception {
        open(false);
        String[] first = shown();
        int i = PrefsHolder.getPreferences().getInt("personal_index", -1);
        // personal_index selects both the name text and, through the same index into the array
        // below, the avatar resource, so those lists must stay aligned.
        assertEquals(ProfileFragment.PERSONAL_TEXTS[i], first[0]);
        assertEquals("ID:" + PrefsHolder.getPreferences().getInt("id", -1), first[1]);
        assertEquals("1.0", first[2]);
        assertEquals(new int[] {2131165647, 2131165649, 2131165648, 2131165646}[i] + "", first[3]);
        File cache = a.getCacheDir();
        // Creates a 2,000,000-byte file; sizes use steps of 1000, so it shows as "2MB".
        new RandomAccessFile(new File(cache, "blob"), "rw").setLength(2000000);
        open(true);
        // The second launch must show the same values as the first, so they are read back from
        // preferences rather than chosen again.
        assertArrayEquals(first, shown());
        awaitSize("2MB");

        b.clearCacheLayout.performClick();
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
        assertEquals(0, cache.list().length);
        awaitSize("0B");
    }

    @Test
    public void sizeUnitsAtBounds() {
        open(false);
        // At exactly 1000 a value stays in the smaller unit, and one more byte moves it up. Values
        // are cut to two decimals rather than rounded: 1999 bytes gives 1.99KB, not 2KB, and
        // 1234567 gives 1.23MB. Trailing zeros are dropped, as in 2.5TB.
        long[] bytes = {0, 1000, 1001, 1999, 1000000, 1000001, 1234567, 1999999, 1000000000, 1000000001,
                1999999999, 1000000000000L, 1000000000001L, 2500000000000L};
        String[] texts = {"0B", "1000B", "1KB", "1.99KB", "1000KB", "1MB", "1.23MB", "1.99MB", "1000MB", "1GB",
                "1.99GB", "1000GB", "1TB", "2.5TB"};
        for (int i = 0; i < bytes.length; i++) {
            new FileSizeUpdater(p, bytes[i]).run();
            assertEquals(texts[i], b.cacheSizeText.getText().toString());
        }
    }

    @Test
    public void updateCheckIgnoresClicksWithin3s() {
        open(true);
        b.checkUpdateLayout.performClick();
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        long counted = RemoteConfig.lastUpdateCheckTime;
        assertTrue(counted > 0);
        b.checkUpdateLayout.performClick();
        assertEquals("请不要重复点击！", ShadowToast.getTextOfLatestToast());
        assertEquals(counted, RemoteConfig.lastUpdateCheckTime);
        // A click 2900 ms after the last check is still refused, while one 3000 ms after is
        // accepted, so the 3 s bound is inclusive.
        RemoteConfig.lastUpdateCheckTime = System.currentTimeMillis() - 2900;
        b.checkUpdateLayout.performClick();
        assertEquals("请不要重复点击！", ShadowToast.getTextOfLatestToast());
        RemoteConfig.lastUpdateCheckTime = System.currentTimeMillis() - 3000;
        b.checkUpdateLayout.performClick();
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        // The accepted click stores the current time again.
        assertTrue(RemoteConfig.lastUpdateCheckTime >= counted);
    }
}
