package app.fragment.home

import android.view.View
import android.view.ViewGroup
import databinding.ListBinding
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener

/**
 * Insets listener and refresh listener for [ListFragment]'s SwipeRefreshLayout.
 * [onRefresh] starts a [RecommendFetchRunnable] fetch on a new thread;
 * [onApplyWindowInsets] sets the layout's top margin to the top inset of inset type 1.
 */
class SwipeRefreshInsetsListener(private val owner: ListFragment) : OnApplyWindowInsetsListener, OnRefreshListener {
    override fun onRefresh() {
        val refreshTask = RecommendFetchRunnable(owner, 0)
        Thread(refreshTask).start()
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val swipeToRefresh = (owner.binding!! as ListBinding).refreshLayout
        val layoutParams = swipeToRefresh.getLayoutParams()
        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.topMargin = insets.getInsets(1).top
        swipeToRefresh.setLayoutParams(marginLayoutParams)
        return insets
    }
}
