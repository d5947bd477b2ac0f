package databinding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileBinding implements ViewBinding {
    public final NestedScrollView root;
    public final CircleImageView avatarImage;
    public final TextView cacheSizeText;
    public final ConstraintLayout clearCacheLayout;
    public final TextView idText;
    public final TextView nameText;
    public final ConstraintLayout checkUpdateLayout;
    public final TextView versionText;

    public ProfileBinding(NestedScrollView root, CircleImageView avatarImage,
            TextView cacheSizeText, ConstraintLayout clearCacheLayout, TextView idText,
            TextView nameText, ConstraintLayout checkUpdateLayout, TextView versionText) {
        this.root = root;
        this.avatarImage = avatarImage;
        this.cacheSizeText = cacheSizeText;
        this.clearCacheLayout = clearCacheLayout;
        this.idText = idText;
        this.nameText = nameText;
        this.checkUpdateLayout = checkUpdateLayout;
        this.versionText = versionText;
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }
}
