// Stand-in for emoji2's MetadataRepo, made by app.fragment.home.UiActionRunnable case 7.
package androidx.emoji2.text;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

public class t_2 {
    public final Typeface a;
    public final ByteBuffer b;

    public t_2(Typeface typeface, ByteBuffer metadata) {
        a = typeface;
        b = metadata;
    }
}
