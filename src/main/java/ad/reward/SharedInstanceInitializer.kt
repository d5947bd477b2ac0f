package ad.reward

import android.app.DownloadManager
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import kotlin.jvm.internal.Lambda
import java.util.concurrent.Executors

/** Lazy initializers for shared services and helpers; [kind] selects which one is created. */
class SharedInstanceInitializer(arity: Int, private val kind: Int) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (com.bumptech.glide.AppUtils.appContext().getSystemService("download") as DownloadManager)
            1 -> Executors.newFixedThreadPool(5)
            2 -> Handler(Looper.getMainLooper())
            3 -> com.bumptech.glide.AppUtils.appContext().getSharedPreferences("my_shared_preferences", 0)
            4 -> Gson()
            else -> {
                val typeToken = UrlIdMapTypeToken()
                typeToken.type
            }
        }
    }

    companion object {
        @JvmField val downloadManager: SharedInstanceInitializer = SharedInstanceInitializer(0, 0)
        @JvmField val executorService: SharedInstanceInitializer = SharedInstanceInitializer(0, 1)
        @JvmField val mainHandler: SharedInstanceInitializer = SharedInstanceInitializer(0, 2)
        @JvmField val sharedPreferences: SharedInstanceInitializer = SharedInstanceInitializer(0, 3)
        @JvmField val gson: SharedInstanceInitializer = SharedInstanceInitializer(0, 4)
        @JvmField val urlIdMapType: SharedInstanceInitializer = SharedInstanceInitializer(0, 5)
    }
}
