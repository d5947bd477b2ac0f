/*
 * Drives the splash screen in two steps keyed by dataInt. Step 0 fetches the remote config on
 * whatever thread runs it, fills RemoteConfig and RewardAdManager, and then always posts step 1 to
 * the main handler after 600 ms. Step 1 opens MainActivity and finishes the splash. Some config
 * fields hold JSON text of their own, which a second Gson pass parses into CpaIdConf and RecomObj.
 */
package app.ui.listeners

import ad.reward.RewardAdManager
import android.content.Intent
import android.util.Log
import com.bumptech.glide.RemoteConfig
import com.bumptech.glide.AppUtils
import com.google.gson.Gson
import com.telsafen.videopro.logic.model.ConfObj
import com.telsafen.videopro.logic.model.CpaIdConf
import com.telsafen.videopro.logic.model.RecomObj
import com.telsafen.videopro.ui.activity.MainActivity
import com.telsafen.videopro.ui.activity.SplashActivity
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.random.Random

class SplashRunnable : Runnable{
    val dataInt: Int
    val activity: SplashActivity

    constructor(activity: SplashActivity, dataInt: Int) {
        this.dataInt = dataInt
        this.activity = activity
    }
    override fun run() {
        when (dataInt) {
            0 -> {
                // Load the remote switch and ad ids, then open the main screen
                var stream: InputStream? = null
                var connection: HttpURLConnection? = null
                try {
                    // The millisecond timestamp makes every request URL differ.
                    connection = URL("https://app.config.example/api/configonoff?time=" + System.currentTimeMillis())
                        .openConnection() as HttpURLConnection
                    connection.connectTimeout = 5000
                    connection.readTimeout = 5000
                    connection.connect()
                    stream = connection.inputStream
                    val text = AppUtils.readText(stream)
                    // A null body skips all parsing, and finally still moves on to step 1.
                    if (text != null) {
                        val gson = Gson()
                        val conf = gson.fromJson(text, ConfObj::class.java)
                        if (conf.data.jjStart.trim() == "1") {
                            // mmCpaId holds JSON text, so it is parsed again into CpaIdConf.
                            val cpaIdConf = gson.fromJson(conf.data.mmCpaId, CpaIdConf::class.java)
                            // With status 0 the CPA url, name and placement id keep whatever
                            // values they already had.
                            if (cpaIdConf.status != 0) {
                                RemoteConfig.cpaApkUrl = cpaIdConf.url
                                RemoteConfig.cpaApkName = cpaIdConf.name
                                val rewardIds = cpaIdConf.id.split(',')
                                // One id is picked at random from the comma list, e.g. "11,22"
                                // gives 11 or 22. A non-numeric entry throws, which the catch
                                // below logs, but the CPA app's url and name are already set.
                                RewardAdManager.placementId = rewardIds[Random.nextInt(rewardIds.size)].toLong()
                                Log.d("lytest", "REWARD: " + RewardAdManager.placementId)
                            }
                            val recomObj = gson.fromJson(conf.data.videoRecom, RecomObj::class.java)
                            // Banner fields are set only when status is exactly 1.
                            if (recomObj.status == 1) {
                                RemoteConfig.bannerImageUrl = recomObj.bannerImageUrl
                                RemoteConfig.bannerRecomUrl = recomObj.bannerRecomUrl
                            }
                        } else {
                            // Any jj_start other than "1" finishes the splash, and finally still
                            // schedules step 1.
                            activity.finish()
                        }
                    }
                } catch (e: Exception) {
                    // Network, parse and number errors all end here; values assigned before the
                    // failure stay set.
                    Log.e("lytest", "SplashActivity getConfig throws exception: $e")
                } finally {
                    stream?.close()
                    connection?.disconnect()
                    // Posting from finally means success, failure and the jj_start mismatch each
                    // reach step 1 after 600 ms.
                    AppUtils.mainHandler().postDelayed(SplashRunnable(activity, 1), 600L)
                }
            }
            else -> {
                // Every dataInt other than 0 takes this branch.
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.finish()
            }
        }
    }
}
