/*
 * Broadcast receiver whose behaviour is chosen by the type code given at construction, with target
 * cast to the type that code expects. Type 0 expects a ListFragment and, on a DOWNLOAD_COMPLETE
 * action, starts a new thread running RecommendFetchRunnable for it. Type 1 builds a t_2 from a
 * u_2 target and hands it to u_2.g. Any other code calls handleBroadcast on a BroadcastTarget.
 */
package app.fragment.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bumptech.glide.manager.t_2;
import com.bumptech.glide.manager.u_2;

import kotlin.jvm.internal.Intrinsics;

import support.BroadcastTarget;

public final class ActionReceiver extends BroadcastReceiver {
    public final int type;
    public final Object target;

    public ActionReceiver(int receiverType, Object param) {
        this.type = receiverType;
        this.target = param;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // Only this case filters on the action; other actions are ignored here.
                if (Intrinsics.areEqual(intent.getAction(), "DOWNLOAD_COMPLETE")) {
                    ListFragment targetFragment = (ListFragment) this.target;
                    // Calling getClass on the target throws NullPointerException before any work
                    // starts if the target is null.
                    targetFragment.getClass();
                    Thread thread = new Thread(new RecommendFetchRunnable(targetFragment, 0));
                    thread.start();
                }
                break;
            case 1:
                u_2 u = (u_2) this.target;
                u.getClass();
                t_2 task = new t_2(u, 2);
                u_2.g.execute(task);
                break;
            // Every code other than 0 and 1, negatives included, lands here, so the target must
            // then implement BroadcastTarget or the cast fails.
            default:
                ((BroadcastTarget) this.target).handleBroadcast();
                break;
        }
    }
}
