/*
 * Runnable that picks one of two jobs by kind and reads its inputs from the untyped target,
 * context and extra fields, so the constructor arguments must match the chosen kind. Kind 0 works
 * out a file name from an HttpURLConnection for a url and hands url and name to
 * DownloadHelper.resumeOrStartDownload. Every other kind fetches the emoji font configuration and
 * starts loading it with the given executor.
 */
package ad.reward;

import android.content.Context;
import android.widget.Toast;

import androidx.emoji2.text.m_2;
import androidx.emoji2.text.q_2;

import common.ToastHelper;


import java.io.File;
import java.net.HttpURLConnection;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;

public final class MultiTask implements Runnable {
    public final Object context;
    public final Object extra;
    public final int kind;
    public final Object target;

    public MultiTask(int kind, Object target, Object context, Object extra) {
        this.kind = kind;
        this.target = target;
        this.context = context;
        this.extra = extra;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                ObjectRef connection = (ObjectRef) this.target;
                Intrinsics.checkNotNullParameter(connection, "$httpURLConnection");
                Context ctx = (Context) this.context;
                Intrinsics.checkNotNullParameter(ctx, "$context");
                String url = (String) this.extra;
                Intrinsics.checkNotNullParameter(url, "$url");
                String urlString = ((HttpURLConnection) connection.element).getURL().toString();
                Intrinsics.checkNotNullExpressionValue(urlString, "toString(...)");
                // The connection's URL is used only for choosing the name; the download and its
                // stored id use the url passed in extra.
                boolean isApk = urlString.endsWith(".apk");
                String fileName;
                if (!isApk) {
                    // Take the file name from the Content-Disposition header
                    String headerField = ((HttpURLConnection) connection.element).getHeaderField("Content-Disposition");
                    // A missing header, or a header without a usable file name, shows the error
                    // toast and ends the task without downloading.
                    if (headerField != null) {
                        fileName = DownloadHelper.parseFileName(headerField);
                    } else {
                        ToastHelper.showToast("下载地址错误！", Toast.LENGTH_SHORT);
                        break;
                    }

                    if (fileName == null) {
                        ToastHelper.showToast("下载地址错误！", Toast.LENGTH_SHORT);
                        break;
                    }
                } else {
                    String seperator = File.separator;
                    Intrinsics.checkNotNullExpressionValue(seperator, "separator");
                    // File.separator is "/" on Android, so a URL ending in ".../files/app.apk"
                    // gives app.apk.
                    int endIndex = StringsKt.lastIndexOf(urlString, seperator, StringsKt.getLastIndex(urlString), false);
                    fileName = urlString.substring(endIndex + 1);
                    Intrinsics.checkNotNullExpressionValue(fileName, "this as java.lang.String).substring(startIndex)");
                }

                DownloadHelper.resumeOrStartDownload(ctx, url, fileName);
                break;
            }
            default: {
                m_2 initializer = (m_2) this.target;
                com.bumptech.glide.AppUtils context = (com.bumptech.glide.AppUtils) this.context;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.extra;
                initializer.getClass();

                try {
                    androidx.emoji2.text.g_2 fontFamilyResult = com.bumptech.glide.ViewFileUtils.emojiFontConfig(initializer.b);
                    // Any throwable in this block, including the one thrown here for a missing
                    // provider, lands in the catch below, which also shuts the executor down.
                    if (fontFamilyResult == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }

                    q_2 state = (q_2) fontFamilyResult.b;
                    synchronized (state.d) {
                        state.f = executor;
                    }

                    ((androidx.emoji2.text.j_2) fontFamilyResult.b).a(new androidx.emoji2.text.l_2(context, executor));
                } catch (Throwable e) {
                    context.B(e);
                    executor.shutdown();
                }
            }
        }

    }
}
