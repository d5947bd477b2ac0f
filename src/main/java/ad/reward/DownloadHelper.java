/*
 * Downloads APK and other files through the system DownloadManager into the app's external
 * Downloads directory, and remembers each url's download id in a JSON map under the preferences
 * key url_id_map. resumeOrStartDownload reads that map to decide between installing a finished
 * file, waiting on a running one, or enqueuing again. Every enqueue goes through saveDownloadId,
 * so a later call finds the newest id. The class also extracts a file name from a
 * Content-Disposition header, installs the configured APK by name, and posts a progress
 * notification whose finished state offers an install action.
 */
package ad.reward;

import compat.NotificationAction;
import compat.NotificationBuilder;
import compat.NotificationManagerHelper;
import compat.NotifyTask;
import compat.SideChannelManager;

import android.app.DownloadManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.telsafen.videopro.logic.receiver.DownloadReceiver;

import base.BaseActivity;
import common.ToastHelper;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import text.DelimitedRangesSequence;
import text.DelimiterSearch;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class DownloadHelper {
    /**
     * Each lazy holder creates its DownloadManager, executor or main-thread handler on the first
     * getValue and returns that same instance afterwards.
     */
    public static final Lazy downloadManagerHolder = LazyKt.lazy(SharedInstanceInitializer.downloadManager);
    public static final Lazy executorHolder = LazyKt.lazy(SharedInstanceInitializer.executorService);
    public static final Lazy mainHandlerHolder = LazyKt.lazy(SharedInstanceInitializer.mainHandler);
    public static long lastProgressNotifyTime;

    /**
     * Enqueues url into the app-specific external Downloads directory as fileName with the APK
     * MIME type, shows the system notification while running and after completion, and records the
     * returned id against url.
     */
    public static void downloadApk(Context context, String url, String fileName) {
        Toast.makeText(com.bumptech.glide.AppUtils.appContext(), "开始下载，可在状态栏查看进度！", Toast.LENGTH_SHORT).show();
        Log.d("lytest", "downloadApk, url: " + url + ", fileName: " + fileName);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(context,
                        Environment.DIRECTORY_DOWNLOADS, fileName)
                .setMimeType("application/vnd.android.package-archive");
        saveDownloadId(url, ((DownloadManager) downloadManagerHolder.getValue()).enqueue(request));
    }

    // Reuses an earlier download of the url if there is one, otherwise starts a new one
    public static void resumeOrStartDownload(Context context, String url, String fileName) {
        // With nothing stored, the preference is null and Gson decodes it to null, so map is null
        // and a fresh download starts.
        Gson gson = (Gson) PrefsHolder.gsonInstanceHolder.getValue();
        String mapJson = PrefsHolder.getPreferences().getString("url_id_map", null);
        Object mapType = PrefsHolder.urlIdMapTypeHolder.getValue();
        Intrinsics.checkNotNullExpressionValue(mapType, "getValue(...)");
        Map map = (Map) gson.fromJson(mapJson, (Type) mapType);
        Long downloadId = map != null ? (Long) map.get(url) : null;
        if (downloadId != null) {
            Cursor cursor = ((DownloadManager) downloadManagerHolder.getValue())
                    .query((new DownloadManager.Query()).setFilterById(downloadId));
            // An empty cursor, e.g. for an id DownloadManager no longer has, starts a new download.
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex1 = cursor.getColumnIndex("status");
                // If the cursor has no status column, nothing is done for this url.
                if (columnIndex1 != -1) {
                    int status = cursor.getInt(columnIndex1);
                    // Status 1 is STATUS_PENDING and 2 is STATUS_RUNNING, so a queued or running
                    // download only gets a wait toast. Status 8 is STATUS_SUCCESSFUL and installs
                    // the file. Any other status, such as failed or paused, enqueues again, which
                    // replaces the stored id for url.
                    if (status != 1 && status != 2) {
                        if (status == 8) {
                            columnIndex1 = cursor.getColumnIndex("local_uri");
                            if (columnIndex1 != -1) {
                                String string = cursor.getString(columnIndex1);
                                if (string != null) {
                                    // getPath turns the stored URI string into an on-disk path; a
                                    // null string or null path skips the install.
                                    String apkPath = Uri.parse(string).getPath();
                                    if (apkPath != null) {
                                        com.bumptech.glide.AppUtils.installApk(context, apkPath);
                                    }
                                }
                            }
                        } else {
                            downloadApk(context, url, fileName);
                        }
                    } else {
                        ToastHelper.showToast("正在下载文件，请稍候。", Toast.LENGTH_SHORT);
                    }
                }
            } else {
                downloadApk(context, url, fileName);
            }
            // Closes the cursor after every branch that got one, including the install and
            // re-download branches.
            if (cursor != null) {
                cursor.close();
            }
        } else {
            downloadApk(context, url, fileName);
        }
    }

    /**
     * Reads the stored map and copies it into a LinkedHashMap, which stays empty when nothing was
     * stored. It then sets url to downloadId, replacing any earlier id for the same url, and
     * writes the whole map back as JSON. apply updates the in-memory preferences at once and
     * writes to disk in the background, so a following read already sees the new map.
     */
    public static void saveDownloadId(String url, long downloadId) {
        Map map = new LinkedHashMap();
        Lazy gsonInstanceHolder = PrefsHolder.gsonInstanceHolder;
        Gson gson = (Gson) gsonInstanceHolder.getValue();
        String mapJson = PrefsHolder.getPreferences().getString("url_id_map", null);
        Lazy urlIdMapTypeHolder = PrefsHolder.urlIdMapTypeHolder;
        Object mapType = urlIdMapTypeHolder.getValue();
        Intrinsics.checkNotNullExpressionValue(mapType, "getValue(...)");
        Map existing = (Map) gson.fromJson(mapJson, (Type) mapType);
        if (existing != null) {
            map.putAll(existing);
        }

        map.put(url, downloadId);
        SharedPreferences.Editor editor = PrefsHolder.getPreferences().edit();
        Gson gson2 = (Gson) gsonInstanceHolder.getValue();
        Object mapType2 = urlIdMapTypeHolder.getValue();
        Intrinsics.checkNotNullExpressionValue(mapType2, "getValue(...)");
        editor.putString("url_id_map", gson2.toJson(map, (Type) mapType2)).apply();
    }

    // Extracts the filename parameter from a Content-Disposition header value
    public static String parseFileName(String headerValue) {
        String[] delimiters = new String[]{";"};
        Intrinsics.checkNotNullParameter(headerValue, "<this>");
        String delimiter = delimiters[0];
        List split;

        if (delimiter.length() == 0) {
            int currentOffset = 0;
            StringsKt.requireNonNegativeLimit(currentOffset);
            List delimitersList = Arrays.asList(delimiters);
            Intrinsics.checkNotNullExpressionValue(delimitersList, "asList(this)");
            boolean ignoreCase = false;
            DelimitedRangesSequence rangesSequence = new DelimitedRangesSequence(
                            headerValue,
                            currentOffset,
                            currentOffset,
                            new DelimiterSearch(ignoreCase, delimitersList, 1)
                    );

            Iterable rangesIterable = SequencesKt.asIterable(rangesSequence);
            ArrayList parts = new ArrayList(CollectionsKt.collectionSizeOrDefault(rangesIterable, 10));
            split = parts;

            Iterator rangeIterator = rangesSequence.iterator();
            while (rangeIterator.hasNext()) {
                IntProgression range = (IntRange) rangeIterator.next();
                Intrinsics.checkNotNullParameter(range, "range");
                parts.add(headerValue.subSequence(range.getFirst(), range.getLast() + 1).toString());
            }
        } else {
            String delimiterStr = delimiters[0];
            // Splits the whole header on ';' and keeps empty pieces, e.g. attachment;
            // filename="app.apk" gives "attachment" and " filename="app.apk"".
            split = StringsKt.split(headerValue, new String[]{delimiterStr}, false, 0);
        }

        ArrayList trimmed = new ArrayList(CollectionsKt.collectionSizeOrDefault(split, 10));

        // Each piece is trimmed so that a parameter following "; " starts with its own name.
        for (Object part : split) {
            trimmed.add(StringsKt.trim((String) part).toString());
        }

        for (Object element : trimmed) {
            String it = (String) element;
            Intrinsics.checkNotNullParameter(it, "<this>");

            // The first part starting with "filename" wins, and "filename*" also matches. With no
            // '=' the whole part is kept.
            if (it.startsWith("filename")) {
                // Everything after the first '=' is trimmed and stripped of all double quotes:
                // filename="app.apk" gives app.apk, while filename*=UTF-8''app.apk gives
                // UTF-8''app.apk unchanged.
                String startStr = it.substring(it.indexOf('=') + 1);
                Intrinsics.checkNotNullExpressionValue(startStr, "this as java.lang.String).substring(startIndex)");
                String name = StringsKt.replace(
                        StringsKt.trim(startStr).toString(),
                        "\"",
                        "",
                        false
                );
                // Keeps only what follows the last '/' or '\', so "a/../b.apk" becomes b.apk; with
                // neither present, lastSeparator is -1 and the name stays whole.
                int lastSeparator = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
                name = name.substring(lastSeparator + 1);
                // A name that is empty, "." or ".." returns null rather than a name that would
                // refer to a directory.
                if (name.isEmpty() || name.equals(".") || name.equals("..")) {
                    return null;
                }
                return name;
            }
        }

        // A header with no part starting with "filename" also gives null.
        return null;
    }

    public static void installDownloadedApk(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // An empty configured APK name returns without installing.
        if (com.bumptech.glide.RemoteConfig.cpaApkName.length() == 0) {
            return;
        }
        // Looks in the same app-specific Downloads directory that the download methods write to.
        File file = new File(
                        context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                        com.bumptech.glide.RemoteConfig.cpaApkName
                        );
        com.bumptech.glide.AppUtils.installApk(context, file);
    }

    /**
     * Posts or updates notification id 1 with progress out of 100; calls with the same id and null
     * tag replace one another, so repeated calls update a single entry.
     */
    public static void showDownloadNotification(int progress) {
        // Shows nothing unless the notification permission is granted (0 is PERMISSION_GRANTED).
        if (ContextCompat.checkSelfPermission(com.bumptech.glide.AppUtils.appContext(), "android.permission.POST_NOTIFICATIONS") != 0) {
            return;
        }

        NotificationBuilder builder = new NotificationBuilder(com.bumptech.glide.AppUtils.appContext(), "default");
        builder.notification.icon = 2131165359;
        builder.progressMax = 100;
        builder.progress = progress;
        builder.progressIndeterminate = false;
        // The ongoing flag keeps the user from swiping the notification away during the download,
        // and silent keeps each progress update from making a sound.
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        int priority = 0;
        builder.priority = priority;
        builder.category = "progress";
        builder.silent = true;

        // Exactly 100 switches the title to the finished text and adds an install action; any
        // other value, including one above 100, shows the downloading text.
        if (progress == 100) {
            String text = com.bumptech.glide.RemoteConfig.cpaApkName.concat("下载完成");
            builder.contentTitle = NotificationBuilder.limitCharSequenceLength(text);

            // FLAG_IMMUTABLE exists from API 23 on; older versions get no flags.
            int flags = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0;

            // Uses request code 0 and a fixed explicit intent, so every finished notification
            // shares one PendingIntent aimed at DownloadReceiver.
            PendingIntent intent = PendingIntent.getBroadcast(
                    com.bumptech.glide.AppUtils.appContext(), 0, new Intent(com.bumptech.glide.AppUtils.appContext(), DownloadReceiver.class), flags
                    );

            builder.actions.add(new NotificationAction(0, "安装", intent));
        } else {
            String text = com.bumptech.glide.RemoteConfig.cpaApkName.concat("正在下载中...");
            builder.contentTitle = NotificationBuilder.limitCharSequenceLength(text);
        }

        Context context = com.bumptech.glide.AppUtils.appContext();
        NotificationManagerHelper manager = new NotificationManagerHelper(context);
        Notification notification2 = builder.build();
        Bundle extras = notification2.extras;
        // When the built notification asks for the side channel, it goes to the shared
        // SideChannelManager instead, which is created once under sideChannelLock, and the regular
        // notification id 1 is cancelled rather than posted.
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            NotifyTask request = new NotifyTask(context.getPackageName(), notification2);
            synchronized (NotificationManagerHelper.sideChannelLock) {
                if (NotificationManagerHelper.sideChannelManager == null) {
                    NotificationManagerHelper.sideChannelManager = new SideChannelManager(context.getApplicationContext());
                }

                NotificationManagerHelper.sideChannelManager.handler.obtainMessage(0, request).sendToTarget();
            }

            manager.notificationManager.cancel(null, 1);
        } else {
            manager.notificationManager.notify(null, 1, notification2);
        }
    }

    /**
     * Works like downloadApk but adds a visible title and description and uses a caller-chosen
     * MIME type. The id is recorded as well, so resumeOrStartDownload treats both kinds of
     * download alike.
     */
    public static void startDownloadWithTitle(BaseActivity activity, String url, String fileName, String mimeType) {
        Toast.makeText(com.bumptech.glide.AppUtils.appContext(), "开始下载，可在状态栏查看进度！", Toast.LENGTH_SHORT).show();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(fileName)
                .setDescription("正在下载中...")
                .setDestinationInExternalFilesDir(
                        activity,
                        Environment.DIRECTORY_DOWNLOADS,
                        fileName
                        )
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setMimeType(mimeType);
        saveDownloadId(url, ((DownloadManager) downloadManagerHolder.getValue()).enqueue(request));
    }
}
