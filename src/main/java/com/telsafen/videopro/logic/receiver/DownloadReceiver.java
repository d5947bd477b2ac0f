/*
 * Passes every broadcast it receives to DownloadHelper.installDownloadedApk without checking the
 * intent's action, so which broadcasts arrive depends only on how the receiver is registered.
 */
package com.telsafen.videopro.logic.receiver;

import ad.reward.DownloadHelper;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class DownloadReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        DownloadHelper.installDownloadedApk(context);
    }
}
