package app.fragment.home;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

import com.telsafen.videopro.R;

import functions.Callback;

/**
 * The privacy notice shown until the user agrees. Agree runs optionA, disagree runs optionB; back
 * and touches outside do not close it.
 */
public final class PrivacyPolicyDialog extends AppCompatDialog {
    public Callback optionA;
    public Callback optionB;

    public PrivacyPolicyDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_privacy);
        setCancelable(false);
        findViewById(R.id.privacy_agree).setOnClickListener(new DialogClickListener(this, 0));
        findViewById(R.id.privacy_disagree).setOnClickListener(new DialogClickListener(this, 1));
    }
}
