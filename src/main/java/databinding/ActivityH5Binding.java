package databinding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityH5Binding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView backView;
    public final WebView webView;

    public ActivityH5Binding(LinearLayout root, ImageView backView, WebView webView) {
        this.root = root;
        this.backView = backView;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
