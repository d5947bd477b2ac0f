// Stand-in for Material's DropdownMenuEndIconDelegate, whose popup sync runnable the release build
// merged into app.fragment.home.UiActionRunnable's else case.
package textfield;

import android.widget.AutoCompleteTextView;
import android.widget.Checkable;

public class DropdownToggle {
    public final AutoCompleteTextView autoCompleteView;
    public final Checkable endIcon;
    public boolean dropdownShown;

    public DropdownToggle(AutoCompleteTextView autoCompleteView, Checkable endIcon) {
        this.autoCompleteView = autoCompleteView;
        this.endIcon = endIcon;
    }

    // The end icon is checked while the dropdown shows
    public void setDropdownShown(boolean shown) {
        endIcon.setChecked(shown);
    }
}
