package ad.reward

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import compat.LocaleSet
import compat.PlatformLocaleList
import compat.SdkVersions
import delegate.ActivityDelegate
import delegate.ActivityDelegateImpl
import delegate.LocaleLists
import delegate.LocaleManagerCalls
import startup.DirectExecutor
import startup.StartupWriter
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Background work bound to a [context]. Kinds:
 * - 0: download the configured file into the app's Downloads folder, reporting progress.
 * - 1: run kind 2 on a fresh single-thread [java.util.concurrent.ThreadPoolExecutor].
 * - 2: run [StartupWriter.write] for the context.
 * - else: on API 33+, enable the locale metadata service once, restoring the stored
 *   app locales first when none are set.
 */
class BackgroundTaskRunnable(private val context: Context, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // Downloads to a temp file, renames it when complete, and reports
                // progress via [DownloadHelper.showDownloadNotification].
                var inputStream: InputStream? = null
                var fileOutputStream: FileOutputStream? = null
                var connection: HttpURLConnection? = null
                try {
                    val url = URL(com.bumptech.glide.RemoteConfig.cpaApkUrl)
                    connection = url.openConnection() as HttpURLConnection
                    connection.connectTimeout = 5000
                    connection.readTimeout = 5000
                    connection.connect()
                    inputStream = connection.inputStream
                    val filesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                    val outputFile = File(filesDir, com.bumptech.glide.RemoteConfig.cpaApkName)
                    val tempFile = File(outputFile.absolutePath + ".temp")
                    if (tempFile.exists()) tempFile.delete()
                    tempFile.createNewFile()
                    val outputStream = FileOutputStream(tempFile)
                    fileOutputStream = outputStream
                    val buffer = ByteArray(4096)
                    val contentLength = connection.contentLength
                    var totalBytesRead = 0
                    while (true) {
                        val bytesRead = inputStream.read(buffer)
                        if (bytesRead == -1) break
                        outputStream.write(buffer, 0, bytesRead)
                        totalBytesRead += bytesRead
                        val lastNotifyTime = DownloadHelper.lastProgressNotifyTime
                        if (contentLength > 0 && System.currentTimeMillis() - lastNotifyTime >= 1200L) {
                            val progress = ((totalBytesRead.toFloat() / contentLength) * 100).toInt()
                            DownloadHelper.showDownloadNotification(progress)
                            DownloadHelper.lastProgressNotifyTime = System.currentTimeMillis()
                        }
                    }
                    tempFile.renameTo(outputFile)
                    DownloadHelper.showDownloadNotification(100)
                    outputStream.close()
                    inputStream.close()
                } catch (e: Exception) {
                    // Download failures are ignored.
                } finally {
                    fileOutputStream?.close()
                    inputStream?.close()
                    connection?.disconnect()
                }
            }
            1 -> {
                val pool = ThreadPoolExecutor(0x0, 0x1, 0x0.toLong(), TimeUnit.MILLISECONDS, LinkedBlockingQueue())
                pool.execute(BackgroundTaskRunnable(context, 2))
            }
            2 -> {
                StartupWriter.write(context, DirectExecutor(), StartupWriter.defaultCallback, false)
            }
            else -> {
                // First-launch enabling of the locale metadata component.
                if (Build.VERSION.SDK_INT >= 33) {
                    val componentName =
                        ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService")
                    val packageManager = context.getPackageManager()

                    val enabledState = packageManager.getComponentEnabledSetting(componentName)
                    if (enabledState != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        val appLocales: LocaleSet = run {
                            if (SdkVersions.supportsLocaleManager()) {
                                // Uses the locale service of the first delegate that still has a context.
                                var localeManager: Any? = null
                                for (reference in ActivityDelegate.activeDelegates) {
                                    val delegate = (reference as WeakReference<*>).get() ?: continue
                                    val delegateContext = (delegate as ActivityDelegateImpl).context ?: continue
                                    localeManager = delegateContext.getSystemService("locale")
                                    break
                                }
                                if (localeManager != null) {
                                    return@run LocaleSet(
                                        PlatformLocaleList(LocaleManagerCalls.getApplicationLocales(localeManager))
                                    )
                                }
                            } else {
                                val requestedLocales = ActivityDelegate.requestedLocales
                                if (requestedLocales != null) {
                                    return@run requestedLocales
                                }
                            }
                            LocaleSet.empty
                        }
                        if (appLocales.locales.isEmpty()) {
                            val storedLocales = com.bumptech.glide.RemoteConfig.storedAppLocales(context)
                            val sLocaleManager = context.getSystemService("locale")
                            if (sLocaleManager != null) {
                                LocaleManagerCalls.setApplicationLocales(
                                    sLocaleManager,
                                    LocaleLists.fromTags(storedLocales)
                                )
                            }
                        }
                        packageManager.setComponentEnabledSetting(
                            componentName,
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP
                        )
                    }
                }
                ActivityDelegate.localesSynced = true
            }
        }
    }
}
