// Stand-in for Material's text field end icon delegate whose show runnable the release build merged
// into app.fragment.home.UiActionRunnable case 11.
package textfield;

import android.view.View;

public class IconToggle {
    public final View icon;

    public IconToggle(View icon) {
        this.icon = icon;
    }

    public void setShown(boolean shown) {
        icon.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
