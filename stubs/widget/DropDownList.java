// Stand-in for appcompat's DropDownListView, whose hover runnable the release build merged into
// ad.reward.DelayedTask case 9.
package widget;

import android.content.Context;
import android.widget.ListView;

public class DropDownList extends ListView {
    public Runnable resolveHoverRunnable;

    public DropDownList(Context context) {
        super(context);
    }

    // Drawable state waits while a hover is being resolved
    @Override
    public void drawableStateChanged() {
        if (resolveHoverRunnable != null) {
            return;
        }
        super.drawableStateChanged();
    }
}
