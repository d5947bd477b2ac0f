package app.fragment.home

import android.view.View
import android.view.ViewGroup
import databinding.ListBinding
import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import androidx.core.view.WindowInsetsCompat as WindowInsetsState
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as RefreshListener

/**
 * Insets listener and refresh listener for [ListFragment]'s SwipeRefreshLayout.
 * [onRefresh] starts a [RecommendFetchRunnable] fetch on a new thread;
 * [onApplyWindowInsets] sets the layout's top margin to the top inset of inset type 1.
 */
class SwipeRefreshInsetsListener(private val owner: ListFragment) : InsetsListener, RefreshListener {
    override fun onRefresh() {
        val refreshTask = RecommendFetchRunnable(owner, 0)
        Thread(refreshTask).start()
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsState): WindowInsetsState {
        val swipeToRefresh = (owner.binding!! as ListBinding).refreshLayout
        val layoutParams = swipeToRefresh.getLayoutParams()
        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.topMargin = insets.getInsets(1).top
        swipeToRefresh.setLayoutParams(marginLayoutParams)
        return insets
    }
}
