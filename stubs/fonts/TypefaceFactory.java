// Stand-in for androidx.core's TypefaceCompat impl, used by app.fragment.home.UiActionRunnable case 7.
// Hands on to the served TypefaceCompat.
package fonts;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

public class TypefaceFactory {
    public static final TypefaceFactory impl = new TypefaceFactory();

    public Typeface create(Context context, FontsContractCompat.FontInfo[] fonts, int style) {
        return TypefaceCompat.createFromFontInfo(context, null, fonts, style);
    }
}
