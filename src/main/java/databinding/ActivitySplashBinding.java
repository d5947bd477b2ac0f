package databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_splash: only its root, which shows the app name.
 */
public final class ActivitySplashBinding implements ViewBinding {
    public final LinearLayout root;

    public ActivitySplashBinding(LinearLayout root) {
        this.root = root;
    }

    @Override
    public final LinearLayout getRoot() {
        return root;
    }
}
