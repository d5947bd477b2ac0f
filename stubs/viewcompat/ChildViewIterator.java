package viewcompat;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

/**
 * Stands in for the iterator over a ViewGroup's children from androidx.core's ViewGroup
 * extensions (core-ktx, not served here), renamed by the release build. index is where it starts.
 */
public final class ChildViewIterator implements Iterator<View> {
    private int index;
    private final ViewGroup viewGroup;

    public ChildViewIterator(int index, ViewGroup viewGroup) {
        this.index = index;
        this.viewGroup = viewGroup;
    }

    @Override
    public boolean hasNext() {
        return index < viewGroup.getChildCount();
    }

    @Override
    public View next() {
        View child = viewGroup.getChildAt(index++);
        if (child == null) {
            throw new IndexOutOfBoundsException();
        }
        return child;
    }
}
