package common;

import android.widget.Toast;

/**
 * Shows a toast on the application context.
 */
public final class ToastHelper {

    public static void showToast(String text, int duration) {
        Toast.makeText(com.bumptech.glide.AppUtils.appContext(), text, duration).show();
    }
}
