package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ShowcaseBinding implements ViewBinding {
    public final SwipeRefreshLayout root;
    public final LinearLayout eightLayout;
    public final ImageView eightImage;
    public final TextView eightText;
    public final LinearLayout fiveLayout;
    public final ImageView fiveImage;
    public final TextView fiveText;
    public final LinearLayout fourLayout;
    public final ImageView fourImage;
    public final TextView fourText;
    public final ImageView header;
    public final LinearLayout oneLayout;
    public final ImageView oneImage;
    public final TextView oneText;
    public final LinearLayout sevenLayout;
    public final ImageView sevenImage;
    public final TextView sevenText;
    public final LinearLayout sixLayout;
    public final ImageView sixImage;
    public final TextView sixText;
    public final SwipeRefreshLayout swipeRefresh;
    public final LinearLayout threeLayout;
    public final ImageView threeImage;
    public final TextView threeText;
    public final LinearLayout twoLayout;
    public final ImageView twoImage;
    public final TextView twoText;

    public ShowcaseBinding(SwipeRefreshLayout root, LinearLayout eightLayout, ImageView eightImage,
            TextView eightText, LinearLayout fiveLayout, ImageView fiveImage, TextView fiveText,
            LinearLayout fourLayout, ImageView fourImage, TextView fourText, ImageView header,
            LinearLayout oneLayout, ImageView oneImage, TextView oneText, LinearLayout sevenLayout,
            ImageView sevenImage, TextView sevenText, LinearLayout sixLayout, ImageView sixImage,
            TextView sixText, SwipeRefreshLayout swipeRefresh, LinearLayout threeLayout,
            ImageView threeImage, TextView threeText, LinearLayout twoLayout, ImageView twoImage,
            TextView twoText) {
        this.root = root;
        this.eightLayout = eightLayout;
        this.eightImage = eightImage;
        this.eightText = eightText;
        this.fiveLayout = fiveLayout;
        this.fiveImage = fiveImage;
        this.fiveText = fiveText;
        this.fourLayout = fourLayout;
        this.fourImage = fourImage;
        this.fourText = fourText;
        this.header = header;
        this.oneLayout = oneLayout;
        this.oneImage = oneImage;
        this.oneText = oneText;
        this.sevenLayout = sevenLayout;
        this.sevenImage = sevenImage;
        this.sevenText = sevenText;
        this.sixLayout = sixLayout;
        this.sixImage = sixImage;
        this.sixText = sixText;
        this.swipeRefresh = swipeRefresh;
        this.threeLayout = threeLayout;
        this.threeImage = threeImage;
        this.threeText = threeText;
        this.twoLayout = twoLayout;
        this.twoImage = twoImage;
        this.twoText = twoText;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return root;
    }
}
