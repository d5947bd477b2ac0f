// Stand-in for EmojiCompatInitializer.BackgroundDefaultLoader, whose load the release build merged
// into ad.reward.MultiTask's default case.
package androidx.emoji2.text;

import android.content.Context;

public class m_2 {
    public final Context b;

    public m_2(Context context) {
        b = context.getApplicationContext();
    }
}
