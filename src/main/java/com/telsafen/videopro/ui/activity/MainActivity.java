/*
 * Hosts the home screen: a ViewPager2 with three fragments, a bottom navigation bar, window-inset
 * handling on the root, and a notification permission request on newer Android versions. initView
 * wires the pager, then the insets and the bar, and finally marks tab 0 as both selected and
 * current.
 */
package com.telsafen.videopro.ui.activity;

import base.BaseActivity;
import base.MainPagerAdapter;
import base.NavClickListener;
import app.ui.listeners.WindowCallback;

import androidx.core.app.ActivityCompat;

import app.fragment.home.BindingFragment;
import app.fragment.home.ListFragment;
import app.fragment.home.ProfileFragment;
import app.fragment.home.TabsFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewGroupKt;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.ViewFileUtils;

import databinding.ActivityMainBinding;

import java.util.Iterator;

public final class MainActivity extends BaseActivity {
    public static final int REQUEST_CODE;
    /**
     * Index of the shown tab; initView sets it to 0 to match the first navigation child, which it
     * marks selected.
     */
    public int currentTab;

    static {
        REQUEST_CODE = 0;
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(2131427358, null, false);
        // id tracks the view being looked up, so the exception names the one that is missing.
        int id = 2131231634;
        LinearLayout navigationBar = (LinearLayout) ViewFileUtils.t(view, 2131231634);
        if (navigationBar != null) {
            id = 2131231852;
            ViewPager2 viewPager = (ViewPager2) ViewFileUtils.t(view, 2131231852);
            if (viewPager != null) {
                return new ActivityMainBinding((ConstraintLayout) view, navigationBar, viewPager);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        ActivityMainBinding binding = (ActivityMainBinding) this.getBinding();
        // 初始化ViewPager
        BindingFragment[] fragments = new BindingFragment[]{new TabsFragment(), new ListFragment(), new ProfileFragment()};
        // 配置ViewPager2基本属性
        ViewPager2 viewPager = binding.viewPager;
        // Swiping is turned off, so the user cannot drag between pages and page changes have to
        // come from code.
        viewPager.setUserInputEnabled(false);
        // With three pages and a limit of 2, every page is within two of any other, so all three
        // stay created.
        viewPager.setOffscreenPageLimit(2); // 预加载相邻页面
        // 设置适配器
        BaseActivity hostActivity = this.getHostActivity();
        MainPagerAdapter adapter = new MainPagerAdapter(fragments, hostActivity);
        viewPager.setAdapter(adapter);
        binding = (ActivityMainBinding) this.getBinding();
        WindowCallback windowCallback = new WindowCallback(0, this);
        // WindowCallback, created with code 0 and this activity, receives the insets applied to
        // the root layout.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, windowCallback);
        // 配置底部导航栏点击事件
        LinearLayout navigationBar = ((ActivityMainBinding) this.getBinding()).navigationBar;
        Intrinsics.checkNotNullExpressionValue(navigationBar, "navigationBar");
        Iterator<View> children = ViewGroupKt.iterator(navigationBar);
        int index = 0;
        while (children.hasNext()) {
            ((View) children.next()).setOnClickListener(new NavClickListener(this, index));
            index++;
        }
        ((ActivityMainBinding) this.getBinding()).navigationBar.getChildAt(0).setSelected(true);
        this.currentTab = 0;
        // 请求通知权限
        if (Build.VERSION.SDK_INT >= 33) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip
            // the request; the request uses code 0.
            ActivityCompat.requestPermissions(this.getHostActivity(), new String[]{"android.permission.POST_NOTIFICATIONS"}, 0);
        }
    }
}
