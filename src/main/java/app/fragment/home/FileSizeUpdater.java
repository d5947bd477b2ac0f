/*
 * Runnable that writes a byte count into the profile screen's cache-size text view, using decimal
 * units. It reads the fragment's binding only when run, so it must run while that binding is set.
 * Because it calls setText, it belongs on the main thread.
 */
package app.fragment.home;

import android.widget.TextView;

import databinding.ProfileBinding;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public final class FileSizeUpdater implements Runnable {
    public final ProfileFragment fragment;
    public final long cacheSize;

    public FileSizeUpdater(ProfileFragment ui, long cacheSize) {
        this.fragment = ui;
        this.cacheSize = cacheSize;
    }

    @Override
    public final void run() {
        ProfileFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ViewBinding viewBinding = fragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        ProfileBinding profileBinding = (ProfileBinding) viewBinding;
        // Each branch tests strictly greater than its unit. For example, 1500000 bytes gives
        // 1500000 / 1000000 = 1.5, shown as "1.5MB". Exactly 1000000 bytes falls through to the KB
        // branch as "1000KB", and 1000 bytes or fewer print raw, as in "512B".
        long bytes = this.cacheSize;
        // Decimal units, rounded down to two places
        String formattedSize = bytes > 1000000000000L ?
                new DecimalFormat("#.##") {{
                    // DOWN truncates, so 1999999999 bytes is 1.999999999 GB and shows as "1.99GB",
                    // not "2GB". The "#.##" pattern drops trailing zeros, so 2000000001 bytes
                    // shows as "2GB".
                    setRoundingMode(RoundingMode.DOWN);
                }}.format((double) bytes / 1000000000000L) + "TB" : (
                bytes > 1000000000L ?
                new DecimalFormat("#.##") {{
                    setRoundingMode(RoundingMode.DOWN);
                }}.format((double) bytes / 1000000000L) + "GB" : (
                bytes > 1000000L ?
                new DecimalFormat("#.##") {{
                    setRoundingMode(RoundingMode.DOWN);
                }}.format((double) bytes / 1000000L) + "MB" : (
                bytes <= 1000L ?
                bytes + "B" :
                new DecimalFormat("#.##") {{
                    setRoundingMode(RoundingMode.DOWN);
                }}.format((double) bytes / 1000L) + "KB")
                ));
        TextView textView = profileBinding.cacheSizeText;
        textView.setText(formattedSize);
    }
}
