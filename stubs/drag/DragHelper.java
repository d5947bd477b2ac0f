// Stand-in for androidx.customview.widget.ViewDragHelper, whose idle runnable the release build
// merged into ad.reward.DelayedTask case 2.
package drag;

public class DragHelper {
    public int dragState;

    public void setDragState(int state) {
        dragState = state;
    }
}
