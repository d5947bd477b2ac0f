// Stand-in for androidx.core.widget.ListViewAutoScrollHelper (with its AutoScrollHelper base), whose
// scroll runnable the release build merged into ad.reward.DelayedTask case 1.
package scroll;

import android.view.View;
import android.widget.ListView;

import androidx.core.widget.ListViewCompat;

public class AutoScroller {
    public final View target;
    public final ListView listView;
    public final ClampedScroller scroller = new ClampedScroller();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public AutoScroller(ListView listView) {
        this.target = listView;
        this.listView = listView;
    }

    // True while the scroller moves vertically and the list can still scroll that way
    public boolean shouldAnimate() {
        int direction = (int) Math.signum(scroller.targetVelocityY);
        return direction != 0 && ListViewCompat.canScrollList(listView, direction);
    }
}
