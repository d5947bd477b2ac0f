package com.bumptech.glide;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.view.View;

import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontRequest;
import androidx.emoji2.text.g_2;
import androidx.emoji2.text.q_2;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * View and file helpers: t finds a child view by id, directorySize sums the size of a folder.
 */
public final class ViewFileUtils {

    public static View t(View root, int id) {
        return root.findViewById(id);
    }

    // Bytes held by a file or everything under a folder; 0 for null or a missing path
    public static long directorySize(File file) {
        if (file == null || !file.exists()) {
            return 0L;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0L;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += directorySize(child);
            }
        }
        return size;
    }

    // Serves the merged library code (UiActionRunnable case 7): the font file at uri, memory-mapped
    public static ByteBuffer mmap(Context context, Uri uri) {
        return TypefaceCompatUtil.mmap(context, null, uri);
    }

    // Serves the merged library code (MultiTask): the emoji font config of the system's emoji font
    // provider, or null when the device has none
    public static g_2 emojiFontConfig(Context context) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        for (ResolveInfo info : packageManager.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
            ProviderInfo provider = info.providerInfo;
            if (provider == null || provider.applicationInfo == null || (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                continue;
            }
            List<byte[]> signatures = new ArrayList<>();
            for (Signature signature : packageManager.getPackageInfo(provider.packageName, PackageManager.GET_SIGNATURES).signatures) {
                signatures.add(signature.toByteArray());
            }
            FontRequest request = new FontRequest(provider.authority, provider.packageName, "emojicompat-emoji-font", Collections.singletonList(signatures));
            return new g_2(new q_2(context, request));
        }
        return null;
    }
}
