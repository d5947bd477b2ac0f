package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class ActivityContentBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView backView;
    public final TextView actionView;
    public final TextView titleView;

    public ActivityContentBinding(LinearLayout root, ImageView backView, TextView actionView,
            TextView titleView) {
        this.root = root;
        this.backView = backView;
        this.actionView = actionView;
        this.titleView = titleView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
