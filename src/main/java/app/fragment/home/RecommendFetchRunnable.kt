package app.fragment.home

import android.util.Log
import app.tasks.TaskRunnable
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.telsafen.videopro.logic.model.RecomResp
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Recommendation-loading tasks run by [ListFragment]: the network
 * fetch/parse and the [ListFragment.showContent] callbacks. Kinds:
 * - 0: fetch and parse the recommendation feed.
 * - 1: body not a feed object (empty or not JSON), status not OK or no items -> [ListFragment.showContent] with false.
 * - 2: no response body -> [ListFragment.showContent] with false.
 * - 3: request failed   -> [ListFragment.showContent] with false.
 */
class RecommendFetchRunnable(private val owner: ListFragment, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> fetch()
            1 -> owner.showContent(false)
            2 -> owner.showContent(false)
            else -> owner.showContent(false)
        }
    }

    private fun fetch() {
        var inputStream: InputStream? = null
        var conn: HttpURLConnection? = null
        try {
            val url = URL(
                "http://content.example/api/custominforecommend" + "?version=11&time=" + System.currentTimeMillis() + "&type=14"
            )
            conn = url.openConnection() as HttpURLConnection
            conn.connectTimeout = 5000
            conn.readTimeout = 5000
            conn.connect()
            inputStream = conn.inputStream
            val json = com.bumptech.glide.AppUtils.readText(inputStream)
            if (json != null) {
                val resp = try { Gson().fromJson(json, RecomResp::class.java) } catch (e: JsonParseException) { null }
                val data = if (resp?.status == "1") resp.data else null
                if (data != null && !data.isEmpty()) {
                    val handler = com.bumptech.glide.AppUtils.mainHandler()
                    handler.post(TaskRunnable(owner, 2, resp))
                    return
                }
                val handler2 = com.bumptech.glide.AppUtils.mainHandler()
                handler2.post(app.fragment.home.RecommendFetchRunnable(owner, 1))
                return
            }
            val handler3 = com.bumptech.glide.AppUtils.mainHandler()
            handler3.post(app.fragment.home.RecommendFetchRunnable(owner, 2))
        } catch (e: IOException) {
            Log.e("lytest", "RecomFragment getData threw $e.")
            val handler4 = com.bumptech.glide.AppUtils.mainHandler()
            handler4.post(app.fragment.home.RecommendFetchRunnable(owner, 3))
        } finally {
            inputStream?.close()
            conn?.disconnect()
        }
    }
}
