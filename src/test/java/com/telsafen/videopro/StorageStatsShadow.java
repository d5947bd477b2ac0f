// Stand-in for the system's StorageStatsManager.queryStatsForUid, which Robolectric, the host, does
// not answer. Registered for every run in robolectric.properties. Its cache bytes are counted as the
// system counts them: the sizes of the files under the app's cache, code cache and external cache
// folders, read at the time of the call.
package com.telsafen.videopro;

import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import java.io.File;
import java.util.UUID;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowStorageStatsManager;

@Implements(StorageStatsManager.class)
public class StorageStatsShadow extends ShadowStorageStatsManager {

    @Implementation
    protected StorageStats queryStatsForUid(UUID uuid, int uid) {
        Application app = RuntimeEnvironment.getApplication();
        StorageStats stats = new StorageStats();
        stats.cacheBytes = filesSize(app.getCacheDir()) + filesSize(app.getCodeCacheDir())
                + filesSize(app.getExternalCacheDir());
        return stats;
    }

    private static long filesSize(File file) {
        if (file == null) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            return file.isFile() ? file.length() : 0;
        }
        long size = 0;
        for (File child : children) {
            size += filesSize(child);
        }
        return size;
    }
}
