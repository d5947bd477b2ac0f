// Stand-in for appcompat's DrawableContainer, whose fade runnable the release build merged into
// ad.reward.DelayedTask case 8.
package graphics;

import ad.reward.DelayedTask;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public abstract class AnimatedContainerDrawable extends Drawable {
    public Drawable current;
    public long enterAnimationEnd;
    public int enterFadeDuration;

    // Fades the current child in until enterAnimationEnd; with schedule, comes back next frame while fading
    public void animate(boolean schedule) {
        long now = SystemClock.uptimeMillis();
        boolean animating = false;
        if (current != null && enterAnimationEnd != 0L) {
            if (enterAnimationEnd <= now) {
                current.setAlpha(255);
                enterAnimationEnd = 0L;
            } else {
                int remaining = (int) ((enterAnimationEnd - now) * 255 / enterFadeDuration);
                current.setAlpha(255 - remaining);
                animating = true;
            }
        }
        if (schedule && animating) {
            scheduleSelf(new DelayedTask(8, this), now + 1000 / 60);
        }
    }
}
