/*
 * Shows a swipe-refresh screen with a header image and eight tiles, each tile being a layout with
 * an image and a title. createBinding inflates the layout and looks up each child by ID, stopping
 * with an exception that names the first ID not found. The base class then calls setupViews, which
 * reads the corner radius and attaches the refresh and click listeners, and after it loadData,
 * which starts the image cycle. The image cycle draws nine delays, shows a placeholder in each
 * image view at once, posts a rounded image to replace it after that view's delay, and posts one
 * more runnable after the longest delay.
 */
package app.fragment.home;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.tasks.TaskRunnable;
import app.ui.listeners.WindowCallback;
import databinding.ShowcaseBinding;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import timing.DelaySource;

public final class ShowcaseFragment extends BindingFragment<ShowcaseBinding> {
    /**
     * Set in setupViews and read each time loadImageDelayed builds a drawable; the base class
     * calls setupViews before loadData, so the images started by loadData get the resource value
     * rather than the default 0.
     */
    public float cornerRadius;

    /**
     * Puts the placeholder in the view at once, builds the rounded image now on the calling
     * thread, then posts a task holding the view and drawable to the main handler to run j
     * milliseconds later.
     */
    public final void loadImageDelayed(ImageView imageView, int i, long j) {
        // The view shows this placeholder until the posted task runs.
        imageView.setImageResource(2131165645);
        Resources resources = getResources();
        // The bitmap is decoded now, not when the delay ends, so decoding cost is paid on this
        // thread before anything is posted.
        Bitmap decodedBitmap = BitmapFactory.decodeResource(getResources(), i);
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(resources, decodedBitmap);
        // Uses the radius as it is at call time; changing cornerRadius later does not affect
        // drawables already built.
        drawable.setCornerRadius(this.cornerRadius);
        TaskRunnable task = new TaskRunnable(imageView, 1, drawable);
        Handler handler = com.bumptech.glide.AppUtils.mainHandler();
        // With j of 0 the task still goes through the queue, so it runs after the current
        // main-thread work, not inline.
        handler.postDelayed(task, j);
    }

    @Override // app.fragment.home.BindingFragment
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because onCreateView returns the root and the fragment framework
        // attaches it to the container.
        View inflate = inflater.inflate(2131427377, container, false);
        // i tracks the ID being looked up so a missing view can be reported
        int i = 2131230905;
        // Each lookup sets i to its own ID first, so when a lookup returns null, i still holds the
        // ID that failed.
        LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.ViewFileUtils.t(inflate, 2131230905);
        if (linearLayout != null) {
            i = 2131230906;
            ImageView logo = (ImageView) com.bumptech.glide.ViewFileUtils.t(inflate, 2131230906);
            if (logo != null) {
                i = 2131230907;
                TextView title = (TextView) com.bumptech.glide.ViewFileUtils.t(inflate, 2131230907);
                if (title != null) {
                    i = 2131230928;
                    LinearLayout linearLayout2 = (LinearLayout) com.bumptech.glide.ViewFileUtils.t(inflate, 2131230928);
                    if (linearLayout2 != null) {
                        i = 2131230929;
                        ImageView logo2 = (ImageView) com.bumptech.glide.ViewFileUtils.t(inflate, 2131230929);
                        if (logo2 != null) {
                            i = 2131230930;
                            TextView title2 = (TextView) com.bumptech.glide.ViewFileUtils.t(inflate, 2131230930);
                            if (title2 != null) {
                                i = 2131230935;
                                LinearLayout linearLayout3 = (LinearLayout) com.bumptech.glide.ViewFileUtils.t(inflate, 2131230935);
                                if (linearLayout3 != null) {
                                    i = 2131230936;
                                    ImageView logo3 = (ImageView) com.bumptech.glide.ViewFileUtils.t(inflate, 2131230936);
                                    if (logo3 != null) {
                                        i = 2131230937;
                                        TextView title3 = (TextView) com.bumptech.glide.ViewFileUtils.t(inflate, 2131230937);
                                        if (title3 != null) {
                                            i = 2131230950;
                                            ImageView headerImage = (ImageView) com.bumptech.glide.ViewFileUtils.t(inflate, 2131230950);
                                            if (headerImage != null) {
                                                i = 2131231657;
                                                LinearLayout linearLayout4 = (LinearLayout) com.bumptech.glide.ViewFileUtils.t(inflate, 2131231657);
                                                if (linearLayout4 != null) {
                                                    i = 2131231658;
                                                    ImageView logo4 = (ImageView) com.bumptech.glide.ViewFileUtils.t(inflate, 2131231658);
                                                    if (logo4 != null) {
                                                        i = 2131231659;
                                                        TextView title4 = (TextView) com.bumptech.glide.ViewFileUtils.t(inflate, 2131231659);
                                                        if (title4 != null) {
                                                            i = 2131231737;
                                                            LinearLayout linearLayout5 = (LinearLayout) com.bumptech.glide.ViewFileUtils.t(inflate, 2131231737);
                                                            if (linearLayout5 != null) {
                                                                i = 2131231738;
                                                                ImageView logo5 = (ImageView) com.bumptech.glide.ViewFileUtils.t(inflate, 2131231738);
                                                                if (logo5 != null) {
                                                                    i = 2131231739;
                                                                    TextView title5 = (TextView) com.bumptech.glide.ViewFileUtils.t(inflate, 2131231739);
                                                                    if (title5 != null) {
                                                                        i = 2131231747;
                                                                        LinearLayout linearLayout6 = (LinearLayout) com.bumptech.glide.ViewFileUtils.t(inflate, 2131231747);
                                                                        if (linearLayout6 != null) {
                                                                            i = 2131231748;
                                                                            ImageView logo6 = (ImageView) com.bumptech.glide.ViewFileUtils.t(inflate, 2131231748);
                                                                            if (logo6 != null) {
                                                                                i = 2131231749;
                                                                                TextView title6 = (TextView) com.bumptech.glide.ViewFileUtils.t(inflate, 2131231749);
                                                                                if (title6 != null) {
                                                                                    // The inflated root is cast directly, so the
                                                                                    // layout's root element must be a SwipeRefreshLayout
                                                                                    // or this line throws ClassCastException.
                                                                                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) inflate;
                                                                                    i = 2131231817;
                                                                                    LinearLayout linearLayout7 = (LinearLayout) com.bumptech.glide.ViewFileUtils.t(inflate, 2131231817);
                                                                                    if (linearLayout7 != null) {
                                                                                        i = 2131231818;
                                                                                        ImageView logo7 = (ImageView) com.bumptech.glide.ViewFileUtils.t(inflate, 2131231818);
                                                                                        if (logo7 != null) {
                                                                                            i = 2131231819;
                                                                                            TextView title7 = (TextView) com.bumptech.glide.ViewFileUtils.t(inflate, 2131231819);
                                                                                            if (title7 != null) {
                                                                                                i = 2131231836;
                                                                                                LinearLayout linearLayout8 = (LinearLayout) com.bumptech.glide.ViewFileUtils.t(inflate, 2131231836);
                                                                                                if (linearLayout8 != null) {
                                                                                                    i = 2131231837;
                                                                                                    ImageView logo8 = (ImageView) com.bumptech.glide.ViewFileUtils.t(inflate, 2131231837);
                                                                                                    if (logo8 != null) {
                                                                                                        i = 2131231838;
                                                                                                        TextView title8 = (TextView) com.bumptech.glide.ViewFileUtils.t(inflate, 2131231838);
                                                                                                        if (title8 != null) {
                                                                                                            // Argument order must match the ShowcaseBinding
                                                                                                            // constructor; the root view is passed in two
                                                                                                            // positions.
                                                                                                            return new ShowcaseBinding(refreshLayout, linearLayout, logo, title, linearLayout2, logo2, title2, linearLayout3, logo3, title3, headerImage, linearLayout4, logo4, title4, linearLayout5, logo5, title5, linearLayout6, logo6, title6, refreshLayout, linearLayout7, logo7, title7, linearLayout8, logo8, title8);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If, for example, the second ImageView lookup returns null, i still holds that lookup's
        // ID and its resource name goes into the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // app.fragment.home.BindingFragment
    public final void loadData() {
        startImageCycle();
    }

    @Override // app.fragment.home.BindingFragment
    public final void setupViews() {
        // getDimension gives the value in pixels for the current screen, which is the unit
        // setCornerRadius takes.
        this.cornerRadius = getResources().getDimension(2131100628);

        SwipeRefreshLayout swipeRefreshLayout = ((ShowcaseBinding) this.binding).swipeRefresh;
        // One colour resource, so the refresh indicator uses a single colour.
        int[] colorIds = {2131034899};

        // Takes colour resource IDs, not resolved colour values.
        swipeRefreshLayout.setColorSchemeResources(colorIds);

        ((ShowcaseBinding) this.binding).swipeRefresh.setOnRefreshListener(new WindowCallback(1, this));

        ((ShowcaseBinding) this.binding).header.setOnClickListener(new ItemClickListener(this, 0));

        ((ShowcaseBinding) this.binding).oneLayout.setOnClickListener(new ItemClickListener(this, 1));

        ((ShowcaseBinding) this.binding).twoLayout.setOnClickListener(new ItemClickListener(this, 2));

        ((ShowcaseBinding) this.binding).threeLayout.setOnClickListener(new ItemClickListener(this, 3));

        ((ShowcaseBinding) this.binding).fourLayout.setOnClickListener(new ItemClickListener(this, 4));

        ((ShowcaseBinding) this.binding).fiveLayout.setOnClickListener(new ItemClickListener(this, 5));

        ((ShowcaseBinding) this.binding).sixLayout.setOnClickListener(new ItemClickListener(this, 6));

        ((ShowcaseBinding) this.binding).sevenLayout.setOnClickListener(new ItemClickListener(this, 7));

        ((ShowcaseBinding) this.binding).eightLayout.setOnClickListener(new ItemClickListener(this, 8));
    }

    /**
     * Called from loadData; each call draws fresh delays and posts a new set of tasks without
     * removing any posted earlier.
     */
    public final void startImageCycle() {
        // Nine slots, one per image: the header and the eight tiles.
        Long[] imageDelays = new Long[9];
        for (int i = 0; i < 9; i++) {
            // Each image gets its own draw from DelaySource, so the images can appear in any
            // order.
            imageDelays[i] = Long.valueOf(DelaySource.source.nextDelay());
        }
        // The same main handler that loadImageDelayed posts to, so all these tasks share one
        // queue.
        Handler handler = com.bumptech.glide.AppUtils.mainHandler();

        // Posted with the largest of the nine delays. For example, delays of 200, 900 and 450 give
        // 900. The array always holds nine entries, so imageDelays[0] exists.
        UiActionRunnable uiActionRunnable = new UiActionRunnable(0, this);
        // The runnable is posted after the longest of the image delays
        long longestDelay = imageDelays[0];
        // Starts at 1 because longestDelay already holds entry 0.
        for (int i = 1; i < imageDelays.length; i++) {
            if (imageDelays[i] > longestDelay) {
                longestDelay = imageDelays[i];
            }
        }

        // This is posted before the nine image tasks, and those are posted only after their
        // bitmaps decode, so an image whose delay equals the maximum is queued behind this
        // runnable and is shown after it runs.
        handler.postDelayed(uiActionRunnable, longestDelay);


        // Each view takes the delay with the same index it was given above, so the header uses
        // imageDelays[0] and tile n uses imageDelays[n].
        loadImageDelayed(((ShowcaseBinding) this.binding).header, 2131165327, imageDelays[0].longValue());
        // Tiles one to eight use the consecutive drawable IDs that follow, each paired with its
        // own delay index.
        loadImageDelayed(((ShowcaseBinding) this.binding).oneImage, 2131165360, imageDelays[1].longValue());
        loadImageDelayed(((ShowcaseBinding) this.binding).twoImage, 2131165361, imageDelays[2].longValue());
        loadImageDelayed(((ShowcaseBinding) this.binding).threeImage, 2131165362, imageDelays[3].longValue());
        loadImageDelayed(((ShowcaseBinding) this.binding).fourImage, 2131165363, imageDelays[4].longValue());
        loadImageDelayed(((ShowcaseBinding) this.binding).fiveImage, 2131165364, imageDelays[5].longValue());
        loadImageDelayed(((ShowcaseBinding) this.binding).sixImage, 2131165365, imageDelays[6].longValue());
        loadImageDelayed(((ShowcaseBinding) this.binding).sevenImage, 2131165366, imageDelays[7].longValue());
        loadImageDelayed(((ShowcaseBinding) this.binding).eightImage, 2131165367, imageDelays[8].longValue());
    }
}
