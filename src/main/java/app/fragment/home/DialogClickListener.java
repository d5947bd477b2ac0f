/*
 * Click handler for the two options of a PrivacyPolicyDialog. Type 0 dismisses the dialog and runs
 * its optionA callback; any other type dismisses it and runs optionB.
 */
package app.fragment.home;

import android.view.View;

import functions.Callback;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final PrivacyPolicyDialog dialog;

    public DialogClickListener(PrivacyPolicyDialog dialog, int clickType) {
        this.type = clickType;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                PrivacyPolicyDialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Dismissal comes before the callback, so the dialog closes even when no callback
                // is set.
                dialog.dismiss();
                Callback callback = dialog.optionA;
                // A null callback is allowed, and the click then only dismisses the dialog.
                if (callback != null) {
                    callback.create();
                    return;
                }
                return;
            default:
                PrivacyPolicyDialog optionBDialog = this.dialog;
                Intrinsics.checkNotNullParameter(optionBDialog, "this$0");
                optionBDialog.dismiss();
                Callback optionBCallback = optionBDialog.optionB;
                if (optionBCallback != null) {
                    optionBCallback.create();
                    return;
                }
        }
    }
}
