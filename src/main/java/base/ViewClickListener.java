package base;

import android.app.Activity;
import android.view.View;

/**
 * Kind 0 closes the target activity (the H5 page's back view).
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            ((Activity) target).finish();
        }
    }
}
