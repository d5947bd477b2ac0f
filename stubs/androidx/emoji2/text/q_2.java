// Stand-in for FontRequestEmojiCompatConfig.FontRequestMetadataLoader, whose metadata loading the
// release build merged into app.fragment.home.UiActionRunnable case 7 and ad.reward.MultiTask.
package androidx.emoji2.text;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import app.fragment.home.UiActionRunnable;

import com.bumptech.glide.AppUtils;

import java.util.concurrent.Executor;

public class q_2 implements j_2 {
    public final Context a;
    public final FontRequest request;
    public final Object d = new Object();
    public Executor f;
    public AppUtils h;

    public q_2(Context context, FontRequest request) {
        a = context.getApplicationContext();
        this.request = request;
    }

    // Loads the metadata on executor f and reports to the callback
    @Override
    public void a(AppUtils callback) {
        synchronized (d) {
            h = callback;
            f.execute(new UiActionRunnable(7, this));
        }
    }

    // Releases the callback and executor once loading has ended
    public void b() {
        synchronized (d) {
            h = null;
            f = null;
        }
    }

    // The first font the provider returns for the request
    public FontsContractCompat.FontInfo d() throws PackageManager.NameNotFoundException {
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(a, null, request);
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }
}
