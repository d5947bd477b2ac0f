/*
 * Runnable that switches on an int kind to one of several unrelated deferred actions, each casting
 * the shared target to the type that kind expects, so a caller must pair each kind with the
 * matching target type or the cast fails. Kind 0 drives the repeating reward-ad toast, kind 1 is a
 * per-frame auto-scroll step that reposts itself, and the default kind drains a reference queue
 * until interrupted; the remaining kinds make a short update on their target.
 */
package ad.reward;

import cache.ActiveResourceCache;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.core.widget.ListViewCompat;


import common.ToastHelper;
import drag.DragHelper;
import graphics.AnimatedContainerDrawable;
import refs.ResourceReference;
import scroll.AutoScroller;
import scroll.ClampedScroller;

import java.lang.ref.ReferenceQueue;

import widget.DropDownList;

public final class DelayedTask implements Runnable {
    /**
     * Chooses which branch run takes, and so which type target must have.
     */
    public final int kind;
    public final Object target;

    public DelayedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Runs the task selected by kind on its target
    @Override
    public final void run() {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                RewardAdInteractionListener listener = (RewardAdInteractionListener) target;
                // Each run counts one tick; with the 4000 ms repost below, the toast appears at
                // most five times, about every 4 s, unless the main handler's callbacks are
                // cleared first when the video ends or is skipped.
                listener.elapsedTicks++;
                ToastHelper.showToast("点击广告并安装试玩2分钟，即可获得VIP权限，立即进入应用", Toast.LENGTH_SHORT);
                if (listener.elapsedTicks < 5) {
                    RewardAdManager.mainHandler.postDelayed(this, 4000L);
                }
                break;
            }
            case 1: {
                AutoScroller host = (AutoScroller) target;
                if (host.animating) {
                    boolean restart = host.needsReset;
                    ClampedScroller scroller = host.scroller;
                    // A pending reset restarts the ramp from now: stopTime -1 marks the scroller
                    // as not stopping, and deltaTime starts at the start time so the first delta
                    // is measured from here.
                    if (restart) {
                        host.needsReset = false;
                        scroller.getClass();
                        long startTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.startTime = startTime;
                        scroller.stopTime = -1L;
                        scroller.deltaTime = startTime;
                        scroller.stopValue = 0.5F;
                    }

                    // Keeps going while the scroller has not been stopped, or was stopped less
                    // than its ramp-down time ago, and the host still reports it should animate;
                    // otherwise the loop ends by clearing animating.
                    if ((scroller.stopTime <= 0L || AnimationUtils.currentAnimationTimeMillis() <= scroller.stopTime + (long) scroller.effectiveRampDown) && host.shouldAnimate()) {
                        boolean cancelTouch = host.needsCancel;
                        View view = host.target;
                        // The first scrolling frame sends one cancel event (action 3,
                        // ACTION_CANCEL) to the view, so it drops the touch gesture it was
                        // tracking before the list starts moving under it.
                        if (cancelTouch) {
                            host.needsCancel = false;
                            long eventTime = SystemClock.uptimeMillis();
                            MotionEvent event = MotionEvent.obtain(eventTime, eventTime, 3, 0.0F, 0.0F, 0);
                            view.onTouchEvent(event);
                            event.recycle();
                        }

                        // A deltaTime of 0 means no start time was recorded, so no elapsed time
                        // can be measured.
                        if (scroller.deltaTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }

                        long currentTime = AnimationUtils.currentAnimationTimeMillis();
                        float progress = scroller.getValueAt(currentTime);
                        long elapsed = currentTime - scroller.deltaTime;
                        scroller.deltaTime = currentTime;
                        // The factor 4p - 4p² is 0 at progress p = 0 and p = 1 and peaks at 1 when
                        // p = 0.5. Example: elapsed 16 ms, p = 0.5, targetVelocityY 2 gives 16 × 1
                        // × 2 = 32 pixels; any fraction is dropped by the int cast.
                        int scrollDelta = (int) (elapsed * (progress * 4.0F + -4.0F * progress * progress) * scroller.targetVelocityY);
                        ListViewCompat.scrollListBy(host.listView, scrollDelta);
                        // Reposts itself for the next animation frame, which makes this a loop
                        // that lasts until the condition above fails.
                        ViewCompat.postOnAnimation(view, this);
                    } else {
                        host.animating = false;
                    }
                }
                break;
            }
            case 2: {
                ((DragHelper) target).setDragState(0);
                break;
            }
            case 6: {
                androidx.viewpager2.adapter.e_2 adapter = (androidx.viewpager2.adapter.e_2) target;
                adapter.h = false;
                adapter.d();
                break;
            }
            case 8: {
                AnimatedContainerDrawable drawable = (AnimatedContainerDrawable) target;
                drawable.animate(true);
                drawable.invalidateSelf();
                break;
            }
            case 9: {
                DropDownList view = (DropDownList) target;
                // Clears the stored runnable so the view can schedule a new one, then refreshes
                // its drawable state.
                view.resolveHoverRunnable = null;
                view.drawableStateChanged();
                break;
            }
            case 11: {
                // Lowers this thread to background priority (10) before running the wrapped
                // runnable on it.
                android.os.Process.setThreadPriority(10);
                ((Runnable) target).run();
                break;
            }
            default: {
                // Kinds 3, 4, 5, 7, 10 and any other value without its own case reach here, so
                // their target must be an ActiveResourceCache.
                ActiveResourceCache cleaner = (ActiveResourceCache) target;
                cleaner.getClass();
                // Blocks on the reference queue until the thread is interrupted, which ends the loop
                // with the flag re-set.
                while (true) {
                    try {
                        ReferenceQueue queue = (ReferenceQueue) cleaner.referenceQueue;
                        ResourceReference ref = (ResourceReference) queue.remove();
                        cleaner.cleanupReference(ref);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
        }
    }
}
