/*
 * Runs one of several small jobs chosen by dataInt, so a single Runnable type can be posted to
 * handlers or executors. The jobs deliver a typeface, set an image, refresh the recommendation
 * list, check a URL, schedule a delayed background task, or run a step of a serial executor. run
 * casts target and data by dataInt, so a pair that does not match throws ClassCastException only
 * when the task runs. Branch 3 does blocking network I/O and posts its results back through the
 * main handler, while branches 1 and 2 touch views and so belong on the main thread.
 */
package app.tasks

import ad.reward.BackgroundTaskRunnable
import ad.reward.MultiTask
import ad.reward.ShowDownloadErrorTask
import ad.reward.DownloadHelper
import ad.reward.PrefsHolder
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.ImageView
import app.fragment.home.ListFragment
import items.ItemAdapter
import com.telsafen.videopro.logic.model.RecomResp
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import executor.SerialTaskExecutor
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Random
import kotlin.jvm.internal.Ref

/**
 * dataInt fixes the types. 0 needs TypefaceReceiver with Typeface, and 1 needs ImageView with
 * RoundedBitmapDrawable. 2 needs ListFragment with RecomResp, and 3 a URL string with Context. 4 needs a
 * Context, and any other value SerialTaskExecutor with Runnable.
 */
class TaskRunnable(val target: Any,val dataInt: Int,val data: Any?): Runnable {
    override fun run() {
        when(dataInt){
            0->(target as TypefaceReceiver).onTypefaceLoaded(data as Typeface)
            1 -> (target as ImageView).setImageDrawable(data as RoundedBitmapDrawable)
            2-> {
                val fragment = target as ListFragment
                fragment.showContent(true)
                // Entries whose actionvalue exactly equals a stored downloaded URL are marked
                // installed before display; a missing set leaves every entry unchanged.
                val stringSet = PrefsHolder.getPreferences().getStringSet("downloaded_urls", null)
                val resp = data as RecomResp
                if (stringSet != null) {
                    for (app in resp.data) {
                        if (stringSet.contains(app.actionvalue)) {
                            app.markInstalled()
                        }
                    }
                }
                val adapter = fragment.adapter.value as ItemAdapter
                val list = resp.data
                val items = adapter.items
                // The adapter's own list is cleared and refilled in place, and
                // notifyDataSetChanged then redraws every row.
                items.clear()
                items.addAll(list)
                adapter.notifyDataSetChanged()
            }
            3->{
                val url=target as String
                val myContext = data as Context
                // The ObjectRef holds the connection so that the same reference can be handed to
                // MultiTask and still be reached in finally.
                val conn=Ref.ObjectRef<HttpURLConnection>()
                try {
                    conn.element =  URL(url).openConnection() as HttpURLConnection
                    conn.element.instanceFollowRedirects = true
                    conn.element.connectTimeout = 3000
                    conn.element.readTimeout = 3000
                    conn.element.connect()
                    // Only HTTP 200 posts MultiTask; any other status posts nothing and just falls
                    // through to disconnect.
                    if (conn.element.responseCode == HttpURLConnection.HTTP_OK) {
                        com.bumptech.glide.AppUtils.mainHandler()
                            .post(MultiTask(0, conn, myContext, url))
                    }
                } catch (e: IOException) {
                    // Any IOException from opening, connecting or reading the status posts the
                    // error task to the main thread.
                    com.bumptech.glide.AppUtils.mainHandler().post(ShowDownloadErrorTask())
                    Log.e("lytest", "DownloadUtil resolveUrl throws exception: $e")
                } finally {
                    conn.element?.disconnect()
                }
            }
            4->{
                val handler = if (Build.VERSION.SDK_INT >= 28) Handler.createAsync(Looper.getMainLooper())
                else Handler(Looper.getMainLooper())
                // Spread the start over up to one extra second
                val extraDelay = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(BackgroundTaskRunnable(data as Context, 1), (extraDelay + 5000).toLong())
            }
            else ->{
                val runnable = data as Runnable
                val target1 = target as SerialTaskExecutor
                try {
                    // finally calls scheduleNext even if the runnable throws, so the serial queue
                    // keeps advancing.
                    runnable.run()
                } finally {
                    target1.scheduleNext()
                }

            }
        }

    }
}
