package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class ActionBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView actionText;

    public ActionBinding(LinearLayout root, TextView actionText) {
        this.root = root;
        this.actionText = actionText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
