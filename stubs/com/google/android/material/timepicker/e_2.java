// Stand-in for the renamed RadialViewGroup, whose layout runnable the release build merged into
// app.fragment.home.UiActionRunnable case 9. Hands on to the served RadialViewGroup.
package com.google.android.material.timepicker;

import android.content.Context;

public class e_2 extends RadialViewGroup {

    public e_2(Context context) {
        super(context);
    }

    public void m() {
        updateLayoutParams();
    }
}
