/*
 * Grid screen with a pull-to-refresh layout, a banner image and an empty-state text. loadData, and
 * every DOWNLOAD_COMPLETE local broadcast, start a RecommendFetchRunnable on a new thread.
 * showContent switches between the list and the empty text and ends the refresh spinner. The
 * adapter and receiver are created lazily through LazyFactory. The same receiver instance is
 * registered in setupViews and unregistered in onDestroyView.
 */
package app.fragment.home;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;

import common.ActionClickListener;

import androidx.core.view.ViewCompat;

import databinding.ListBinding;

import items.ItemAdapter;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public final class ListFragment extends BindingFragment<ListBinding> {
    /**
     * Type 0 builds the ItemAdapter on the first getValue, which needs an attached context.
     */
    public final Lazy adapter = com.bumptech.glide.AppUtils.lazyOf(new LazyFactory(this, 0));
    /**
     * Type 1 yields a type-0 ActionReceiver. Because the value is lazy, registration and
     * unregistration both get the same instance, which unregisterReceiver needs in order to match
     * it.
     */
    public final Lazy receiverLazy = com.bumptech.glide.AppUtils.lazyOf(new LazyFactory(this, 1));

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(2131427381, container, false);
        // missingId is moved forward before each lookup, so a failed lookup names the view that
        // was absent. For example, if the image is found but the text view is not, missingId holds
        // the second ID when the exception is built.
        int missingId = 2131230810;
        ImageView imageView = (ImageView) com.bumptech.glide.ViewFileUtils.t(root, 2131230810);
        if (imageView != null) {
            missingId = 2131230918;
            TextView textView = (TextView) com.bumptech.glide.ViewFileUtils.t(root, 2131230918);
            if (textView != null) {
                missingId = 2131231700;
                RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.ViewFileUtils.t(root, 2131231700);
                if (recyclerView != null) {
                    // The root itself is the refresh layout, passed both as the binding root and
                    // as the refreshLayout field.
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) root;
                    return new ListBinding(refreshLayout, imageView, textView, recyclerView, refreshLayout);
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void loadData() {
        RecommendFetchRunnable runnable = new RecommendFetchRunnable(this, 0);
        Thread thread = new Thread(runnable);
        thread.start();
    }

    @Override
    public final void setupViews() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("DOWNLOAD_COMPLETE");
        // LocalBroadcastManager delivers only broadcasts sent through the same in-process manager.
        // This registration is paired with the unregister call in onDestroyView.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver((BroadcastReceiver) receiverLazy.getValue(), intentFilter);
        ViewBinding viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ((ListBinding) viewBinding).refreshLayout.setColorSchemeResources(2131034899);
        ViewBinding viewBinding2 = binding;
        Intrinsics.checkNotNull(viewBinding2);
        ListBinding viewBinding3 = (ListBinding) viewBinding2;
        RecyclerView recyclerView = viewBinding3.recyclerView;
        // The grid has four columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        recyclerView.setAdapter((ItemAdapter) adapter.getValue());
        // Loads the banner image when one is configured
        if (com.bumptech.glide.RemoteConfig.bannerImageUrl.length() > 0) {
            // fragment is a base-class field. If it is unset, the Kotlin helper throws; the
            // trailing throw null is never reached and only satisfies the compiler.
            Fragment fragment = this.fragment;
            if (fragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragment");
                throw null;
            }
            ViewBinding view = binding;
            Intrinsics.checkNotNull(view);
            Glide.with(fragment).load(com.bumptech.glide.RemoteConfig.bannerImageUrl).into(((ListBinding) view).bannerImage);
        }
        // With a non-empty recommendation URL, the banner gets a type-4 ActionClickListener;
        // otherwise it gets a type-0 VersionCheckListener.
        if (com.bumptech.glide.RemoteConfig.bannerRecomUrl.length() > 0) {
            ViewBinding viewBinding5 = binding;
            Intrinsics.checkNotNull(viewBinding5);
            ((ListBinding) viewBinding5).bannerImage.setOnClickListener(new ActionClickListener(4, this));
        } else {
            ViewBinding viewBinding5 = binding;
            Intrinsics.checkNotNull(viewBinding5);
            VersionCheckListener versionCheckListener = new VersionCheckListener(0);
            ((ListBinding) viewBinding5).bannerImage.setOnClickListener(versionCheckListener);
        }
        ViewBinding viewBinding6 = binding;
        Intrinsics.checkNotNull(viewBinding6);
        SwipeRefreshInsetsListener swipeRefreshInsetsListener = new SwipeRefreshInsetsListener(this);
        // The same listener class serves both insets and refresh, as two separate instances.
        ViewCompat.setOnApplyWindowInsetsListener(((ListBinding) viewBinding6).refreshLayout, swipeRefreshInsetsListener);
        ViewBinding viewBinding7 = binding;
        Intrinsics.checkNotNull(viewBinding7);
        ((ListBinding) viewBinding7).refreshLayout.setOnRefreshListener(new SwipeRefreshInsetsListener(this));
    }

    /**
     * true shows the list and hides the empty text, and false does the opposite. Both paths stop
     * the refresh spinner. INVISIBLE keeps each hidden view's space in the layout, so toggling
     * does not move the other view.
     */
    public final void showContent(boolean hasContent) {
        if (hasContent) {
            ViewBinding viewBinding = binding;
            Intrinsics.checkNotNull(viewBinding);
            ListBinding listBinding = (ListBinding) viewBinding;
            listBinding.refreshLayout.setRefreshing(false);
            ViewBinding viewBinding2 = binding;
            Intrinsics.checkNotNull(viewBinding2);
            ((ListBinding) viewBinding2).recyclerView.setVisibility(View.VISIBLE);
            ViewBinding viewBinding3 = binding;
            Intrinsics.checkNotNull(viewBinding3);
            ((ListBinding) viewBinding3).emptyText.setVisibility(View.INVISIBLE);
        } else {
            ViewBinding viewBinding = binding;
            Intrinsics.checkNotNull(viewBinding);
            ((ListBinding) viewBinding).refreshLayout.setRefreshing(false);
            ViewBinding viewBinding2 = binding;
            Intrinsics.checkNotNull(viewBinding2);
            ((ListBinding) viewBinding2).recyclerView.setVisibility(View.INVISIBLE);
            ViewBinding viewBinding3 = binding;
            Intrinsics.checkNotNull(viewBinding3);
            ((ListBinding) viewBinding3).emptyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // super.onDestroyView runs first. requireContext still works here because the fragment
        // stays attached until onDetach.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver((BroadcastReceiver) receiverLazy.getValue());
    }
}
