/*
 * Sets up process-wide state when the app starts. It publishes the Application as a static
 * singleton and keeps a lazily built dependency holder, then configures the ad SDK and the
 * analytics SDK in onCreate.
 */
package com.telsafen.videopro;

import ad.reward.RewardAdManager;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.app.Application;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.SdkConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import init.DependenciesInitializer;

public final class MyApplication extends Application {

    public static MyApplication instance;
    /**
     * Built from DependenciesInitializer.INSTANCE on the first getValue call, not when the class
     * loads.
     */
    public static final Lazy dependencies = LazyKt.lazy(DependenciesInitializer.INSTANCE);

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        KsRewardVideoAd rewardVideoAd = RewardAdManager.cachedAd; // 触发广告管理类的初始化
        // 初始化快手SDK
        KsAdSDK.init(this, new SdkConfig.Builder()
                .appId("YOUR_KS_APP_ID") // 替换为你的快手AppId
                .showNotification(true)
                .debug(false)
                .build());
        UMConfigure.setLogEnabled(false); // 关闭日志
        // preInit runs before init, and both get the same key and the channel "10000".
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "10000");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "10000", UMConfigure.DEVICE_TYPE_PHONE, "");
    }
}
