/*
 * One object serves three androidx callbacks: window insets, swipe refresh and IME content
 * commits, casting target differently in each. The insets callback pads a view so it clears a
 * system bar. With dataInt 0 that is the main root's bottom margin for the navigation bar;
 * otherwise it is the search bar's top margin for the status bar plus 8dp. The insets are returned
 * unchanged, so none are consumed. onCommitContent wraps content sent by the keyboard into a
 * ContentInfoCompat and hands it to the target view's receive-content pipeline, reporting whether
 * the view took all of it.
 */
package app.ui.listeners

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputContentInfo
import androidx.core.view.ContentInfoCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import app.fragment.home.ShowcaseFragment
import app.fragment.home.TabsFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.telsafen.videopro.ui.activity.MainActivity
import databinding.ActivityMainBinding
import databinding.TabsBinding

/**
 * dataInt decides what target must be. For insets, 0 means MainActivity and any other value a
 * TabsFragment. onRefresh needs a ShowcaseFragment and onCommitContent a View. A mismatch throws
 * ClassCastException.
 */
class WindowCallback : OnApplyWindowInsetsListener,OnRefreshListener,
    InputConnectionCompat.OnCommitContentListener {
    val dataInt: Int
    val target: Any
    constructor(dataInt:Int,target:Any) {
        this.dataInt = dataInt
        this.target=target
    }
    override fun onApplyWindowInsets(v: View, inset: WindowInsetsCompat): WindowInsetsCompat {
        when(dataInt) {
            0 -> {
                val activity = target as MainActivity
                // Type 2 is the navigation bars
                val navigationBarHeight = inset.getInsetsIgnoringVisibility(2).bottom
                Log.d("lytest", "navigation bar height: $navigationBarHeight")
                val root = (activity.binding as ActivityMainBinding).root
                val params = root.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = navigationBarHeight
                // Reassigning layoutParams makes the view lay itself out again with the new
                // margin.
                root.layoutParams = params
            }
            else -> {
                val fragment = target as TabsFragment
                val searchBar = (fragment.binding!! as TabsBinding).searchBar
                val params = searchBar.layoutParams as ViewGroup.MarginLayoutParams
                val context = fragment.requireContext()
                // Keep the search bar 8dp below the status bars (type 1)
                params.topMargin = (8.0f * context.resources.displayMetrics.density).toInt() +
                    inset.getInsetsIgnoringVisibility(1).top
                searchBar.layoutParams = params
            }
        }
        // Passing the insets on untouched lets other listeners and child views still see them.
        return inset
    }

    override fun onRefresh() {
        (target as ShowcaseFragment).startImageCycle()
    }

    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        var extras = opts
        if(Build.VERSION.SDK_INT >= 25) {
            // Flag 0x01 is INPUT_CONTENT_GRANT_READ_URI_PERMISSION, which is honoured only on API
            // 25 and above.
            if ((flags and 0x01)!=0) {
                try {
                    // Ask for read permission on the content URI before passing it on
                    inputContentInfo.requestPermission()
                } catch (e: Exception) {
                    Log.w("InputConnectionCompat",
                        "Can't insert content from IME; requestPermission() failed", e)
                    return false // Return false to indicate that the request is rejected
                }
                val receivedInfo = inputContentInfo.unwrap() as InputContentInfo
                // Copying opts leaves the caller's bundle unmodified, and a null opts gets a fresh
                // bundle.
                extras = if (opts==null) Bundle() else Bundle(opts)
                extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO",receivedInfo)
            }
        }
        val b=ClipData(inputContentInfo.description,  ClipData.Item(inputContentInfo.contentUri))
        // Source 2 is SOURCE_INPUT_METHOD, marking the content as coming from the keyboard.
        val builder = ContentInfoCompat.Builder(b, 2)
        builder.setLinkUri(inputContentInfo.linkUri)
        builder.setExtras(extras)
        // performReceiveContent returns whatever was not consumed, so true means the target
        // accepted all of the content.
        return ViewCompat.performReceiveContent(target as View, builder.build()) == null
    }
}
