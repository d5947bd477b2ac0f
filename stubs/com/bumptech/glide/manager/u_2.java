// Stand-in for Glide's connectivity monitor (SingletonConnectivityReceiver's pre-API 24 monitor),
// whose receiver the release build merged into app.fragment.home.ActionReceiver case 1.
package com.bumptech.glide.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class u_2 {
    public static final Executor g = Executors.newSingleThreadExecutor();

    public final Context context;
    public volatile boolean connected;

    public u_2(Context context) {
        this.context = context;
    }

    // Re-reads the network state
    public void recheck() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        connected = info != null && info.isConnected();
    }
}
