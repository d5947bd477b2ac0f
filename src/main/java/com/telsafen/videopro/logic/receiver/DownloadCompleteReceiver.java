/*
 * Reacts to the system download-complete broadcast by looking up the finished download. When the
 * download has a local file path, it records the source URL in shared preferences, notifies in-app
 * listeners through a local broadcast, then passes the path to AppUtils.installApk. Any failed
 * check along the way ends handling silently and records nothing.
 */
package com.telsafen.videopro.logic.receiver;

import ad.reward.DownloadHelper;
import ad.reward.PrefsHolder;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.AppUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public final class DownloadCompleteReceiver extends BroadcastReceiver {
    /**
     * Shares DownloadHelper's lazy DownloadManager, which is resolved on the first getValue call.
     */
    public final Lazy downloadManagerHolder = DownloadHelper.downloadManagerHolder;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.DOWNLOAD_COMPLETE")) {
            // -1 is the default when the extra is absent, and it is treated as having no download
            // to look up.
            long downloadId = intent.getLongExtra("extra_download_id", -1L);
            if (downloadId != -1L) {
                DownloadManager manager = (DownloadManager)this.downloadManagerHolder.getValue();
                DownloadManager.Query query = (new DownloadManager.Query()).setFilterById(downloadId);
                Cursor cursor = manager.query(query);
                // moveToFirst is false when the id matches no row, and the code then goes straight
                // to closing the cursor.
                if (cursor != null && cursor.moveToFirst()) {
                    int uriIndex = cursor.getColumnIndex("uri");
                    int localUriIndex = cursor.getColumnIndex("local_uri");
                    // getColumnIndex returns -1 for a missing column, so both columns must exist
                    // before anything is read.
                    if (uriIndex != -1 && localUriIndex != -1) {
                        String downloadUrl = cursor.getString(uriIndex);
                        String localUri = cursor.getString(localUriIndex);
                        if (localUri != null) {
                            Uri uri = Uri.parse(localUri);
                            // Only file-scheme local URIs yield a path to install from; content
                            // URIs and other schemes are ignored.
                            if (Intrinsics.areEqual(uri.getScheme(), "file")) {
                                String filePath = uri.getPath();
                                if (filePath != null) {
                                    Intrinsics.checkNotNull(downloadUrl);
                                    // Copies the stored set into a new one, because the set
                                    // returned by getStringSet must not be modified in place.
                                    Set<String> downloadedUrls = new LinkedHashSet<String>();
                                    Set<String> urlsSet = PrefsHolder.getPreferences().getStringSet("downloaded_urls", null);
                                    if (urlsSet != null) {
                                        downloadedUrls.addAll(urlsSet);
                                    }
                                    downloadedUrls.add(downloadUrl);
                                    // The set removes duplicates, so a URL downloaded twice is
                                    // stored once.
                                    PrefsHolder.getPreferences().edit().putStringSet("downloaded_urls", downloadedUrls).apply();
                                    // 发送本地广播通知下载完成
                                    Intent refreshIntent = new Intent("DOWNLOAD_COMPLETE");
                                    LocalBroadcastManager.getInstance(context).sendBroadcast(refreshIntent);
                                    AppUtils.installApk(context, filePath);
                                }
                            }
                        }
                    }
                }
                // Closed after the query whether or not a row and its columns were found.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }
}
