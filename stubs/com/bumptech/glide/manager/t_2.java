// Stand-in for the connectivity monitor's task, run on u_2.g by app.fragment.home.ActionReceiver
// case 1 (kind 2: re-read the network state).
package com.bumptech.glide.manager;

public final class t_2 implements Runnable {
    public final u_2 monitor;
    public final int kind;

    public t_2(u_2 monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void run() {
        monitor.recheck();
    }
}
