package databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ListBinding implements ViewBinding {
    public final SwipeRefreshLayout root;
    public final ImageView bannerImage;
    public final TextView emptyText;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public ListBinding(SwipeRefreshLayout root, ImageView bannerImage, TextView emptyText,
            RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.bannerImage = bannerImage;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return root;
    }
}
