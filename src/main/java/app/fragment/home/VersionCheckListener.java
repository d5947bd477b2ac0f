/*
 * Handles clicks for a version check; mode 0 ignores them. Any other mode shows a toast and
 * throttles with a timestamp kept in a static field on RemoteConfig, shared across instances: a
 * counted click shows one message, a click within the window the other.
 */
package app.fragment.home;

import android.view.View;

import common.ToastHelper;

public final class VersionCheckListener implements View.OnClickListener {
    public final int mode;

    public VersionCheckListener(int i) {
        this.mode = i;
    }

    private final void ignoreClick(View view) {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                return;
            default:
                long currentTimeMillis = System.currentTimeMillis();
                String message;
                // Only a click at least 3 seconds after the last counted one is counted again
                if (currentTimeMillis - com.bumptech.glide.RemoteConfig.lastUpdateCheckTime >= 3000L) {
                    // Only counted clicks move the timestamp; for example, with the last counted
                    // click at 10000 a click at 12500 is refused and leaves it at 10000, so one at
                    // 13000 is counted.
                    com.bumptech.glide.RemoteConfig.lastUpdateCheckTime = currentTimeMillis;
                    message = "当前已是最新版本";
                } else {
                    message = "请不要重复点击！";
                }
                ToastHelper.showToast(message, 0);
                return;
        }
    }
}
