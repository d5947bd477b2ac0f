// Stand-in for a font load callback (ResourcesCompat.FontCallback's onFontRetrieved), called by
// the merged library code in app.tasks.TaskRunnable case 0.
package app.tasks;

import android.graphics.Typeface;

public interface TypefaceReceiver {
    void onTypefaceLoaded(Typeface typeface);
}
