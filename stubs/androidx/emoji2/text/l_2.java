// Stand-in for the loader callback of EmojiCompatInitializer.BackgroundDefaultLoader, made by
// ad.reward.MultiTask's default case: hands the outcome on, then shuts the loading executor down.
package androidx.emoji2.text;

import com.bumptech.glide.AppUtils;

import java.util.concurrent.ThreadPoolExecutor;

public class l_2 extends AppUtils {
    public final AppUtils a;
    public final ThreadPoolExecutor b;

    public l_2(AppUtils callback, ThreadPoolExecutor executor) {
        a = callback;
        b = executor;
    }

    @Override
    public void B(Throwable throwable) {
        try {
            a.B(throwable);
        } finally {
            b.shutdown();
        }
    }

    @Override
    public void C(t_2 metadata) {
        try {
            a.C(metadata);
        } finally {
            b.shutdown();
        }
    }
}
