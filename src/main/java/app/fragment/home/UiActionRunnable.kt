package app.fragment.home

import ad.reward.RewardAdManager
import android.os.Build
import android.os.storage.StorageManager
import android.app.usage.StorageStatsManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.os.TraceCompat
import androidx.emoji2.text.q_2
import androidx.emoji2.text.t_2
import androidx.lifecycle.G_2
import androidx.lifecycle.Lifecycle
import databinding.ShowcaseBinding
import delegate.DeferredAction
import fonts.TypefaceFactory
import textfield.DropdownToggle
import textfield.IconToggle

/**
 * Generic dispatcher for short posted actions. The [kind] selects one of
 * these handlers; [target] is the object it operates on.
 *
 * Kinds:
 * - 0: stop the refresh indicator of [ShowcaseFragment]'s SwipeRefreshLayout.
 * - 1: show a reward ad on [TabsFragment]'s activity.
 * - 2: measure the app's cache size and post it to [ProfileFragment].
 * - 3: show the soft keyboard for `target` (a View).
 * - 5: run and clear the pending runnable held by `target`.
 * - 6: perform a [DeferredAction].
 * - 7: load the emoji font metadata and report the outcome to the loader's callback.
 * - 8: dispatch pending ON_PAUSE / ON_STOP events for [G_2].
 * - 9: call `m()` on a time picker component.
 * - 11: show the icon of an [IconToggle].
 * - 12: sync a [DropdownToggle] with its popup's showing state.
 */
class UiActionRunnable(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val showcaseFragment = target as ShowcaseFragment

                val binding = showcaseFragment.binding!!
                (binding as ShowcaseBinding).swipeRefresh.setRefreshing(false)
            }
            1 -> {
                val tabsFragment = target as TabsFragment
                val activity = tabsFragment.getActivity()
                if (activity != null) {
                    RewardAdManager.showOrLoadRewardAd(androidx.activity.RewardWatchCallback(2, tabsFragment), activity)
                }
            }
            2 -> {
                val profileFragment = target as ProfileFragment

                val requireContext = profileFragment.requireContext()

                val cacheSizeBytes = if (Build.VERSION.SDK_INT >= 26) {
                    val uid = android.os.Process.myUid()
                    val uuid = StorageManager.UUID_DEFAULT
                    val systemService = requireContext.getSystemService("storagestats")
                    val queryStatsForUid = (systemService as StorageStatsManager).queryStatsForUid(uuid, uid)
                    queryStatsForUid.getCacheBytes()
                } else {
                    val calculateDirectorySize = com.bumptech.glide.ViewFileUtils.directorySize(requireContext.getCacheDir())
                    val calculateDirectorySize2 = com.bumptech.glide.ViewFileUtils.directorySize(requireContext.getCodeCacheDir()) + calculateDirectorySize
                    val calculateDirectorySize3 = com.bumptech.glide.ViewFileUtils.directorySize(requireContext.getExternalCacheDir()) + calculateDirectorySize2
                    calculateDirectorySize3
                }

                val handler = com.bumptech.glide.AppUtils.mainHandler()
                handler.post(
                    FileSizeUpdater(
                        profileFragment,
                        cacheSizeBytes
                    )
                )
            }
            3 -> {
                val v = target as View

                val context = v.context
                val systemService = context.getSystemService("input_method")
                (systemService as InputMethodManager).showSoftInput(v, 0)
            }
            5 -> {
                val holder = target as androidx.activity.k_2
                val pending = holder.b
                if (pending != null) {
                    pending.run()
                    holder.b = null
                }
            }
            6 -> {
                DeferredAction.perform(target as DeferredAction)
            }
            7 -> {
                val loader = target as q_2
                synchronized(loader.d) {
                    if (loader.h == null) {
                        return
                    }
                }
                try {
                    val fontInfo = loader.d()
                    val resultCode = fontInfo.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.d) {
                        }
                    }
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. (" + resultCode + ")")
                    }
                    val metadata = try {
                        TraceCompat.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")

                        val typeface = TypefaceFactory.impl.create(loader.a, arrayOf(fontInfo), 0)
                        val buffer = com.bumptech.glide.ViewFileUtils.mmap(loader.a, fontInfo.uri)

                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            TraceCompat.beginSection("EmojiCompat.MetadataRepo.create")
                            t_2(typeface, com.bumptech.glide.RemoteConfig.metaTable(buffer))
                        } finally {
                            TraceCompat.endSection()
                        }
                    } finally {
                        TraceCompat.endSection()
                    }

                    synchronized(loader.d) {
                        val callback = loader.h
                        if (callback != null) {
                            callback.C(metadata)
                        }
                    }
                    loader.b()
                } catch (loadError: Throwable) {
                    synchronized(loader.d) {
                        val callback = loader.h
                        if (callback != null) {
                            callback.B(loadError)
                        }
                    }
                    loader.b()
                }
            }
            8 -> {
                val lifecycleOwner = target as G_2
                val counter = lifecycleOwner.b
                val registry = lifecycleOwner.f
                if (counter == 0) {
                    lifecycleOwner.c = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (lifecycleOwner.a == 0 && lifecycleOwner.c) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    lifecycleOwner.d = true
                }
            }
            9 -> {
                (target as com.google.android.material.timepicker.e_2).m()
            }
            11 -> {
                (target as IconToggle).setShown(true)
            }
            else -> {
                val dropdownToggle = target as DropdownToggle
                val isPopupShowing = dropdownToggle.autoCompleteView.isPopupShowing()
                dropdownToggle.setDropdownShown(isPopupShowing)
                dropdownToggle.dropdownShown = isPopupShowing
            }
        }
    }
}
