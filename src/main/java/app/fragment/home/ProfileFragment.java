/*
 * Profile screen showing an avatar, a display text, a numeric ID, the app version, and rows for
 * checking updates and clearing the cache. setupViews picks the avatar index and ID at random the
 * first time, stores them in preferences and reuses them afterwards. onResume starts a type-2
 * UiActionRunnable on a new thread each time the fragment resumes. FileSizeUpdater fills the
 * cache-size text from a byte count.
 */
package app.fragment.home;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import common.ActionClickListener;
import common.TextFormatter;

import databinding.ProfileBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Random;

import ad.reward.PrefsHolder;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public final class ProfileFragment extends BindingFragment<ProfileBinding> {
    /**
     * Four entries, indexed by the stored personal_index from 0 to 3, the same index that picks
     * the avatar in setupViews.
     */
    public static final String[] PERSONAL_TEXTS = {"\u6d45\u964c\u521d\u5fc3\u3002", "\u256d\u30a1\u5fc6\u56de\u79cb\u7476\u604b",
            "\u5fc6\u633d\u9752\u7b19\u5c3d", "\u3074\u574f\u813e\u6eca\u221e"};

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(2131427380, container, false);
        // Each lookup first sets missingId, so the exception names the first absent view. Several
        // views are only checked for presence and are not passed to ProfileBinding, yet a missing
        // one still stops inflation.
        int missingId = 2131230808;
        CircleImageView circleImageView = (CircleImageView) com.bumptech.glide.ViewFileUtils.t(root, 2131230808);
        if (circleImageView != null) {
            missingId = 2131230825;
            if ((TextView) com.bumptech.glide.ViewFileUtils.t(root, 2131230825) != null) {
                missingId = 2131230826;
                TextView textView = (TextView) com.bumptech.glide.ViewFileUtils.t(root, 2131230826);
                if (textView != null) {
                    missingId = 2131230843;
                    ConstraintLayout constraintLayout = (ConstraintLayout) com.bumptech.glide.ViewFileUtils.t(root, 2131230843);
                    if (constraintLayout != null) {
                        missingId = 2131230844;
                        if ((ImageView) com.bumptech.glide.ViewFileUtils.t(root, 2131230844) != null) {
                            missingId = 2131230874;
                            if ((TextView) com.bumptech.glide.ViewFileUtils.t(root, 2131230874) != null) {
                                missingId = 2131230960;
                                TextView textView2 = (TextView) com.bumptech.glide.ViewFileUtils.t(root, 2131230960);
                                if (textView2 != null) {
                                    missingId = 2131231599;
                                    if (com.bumptech.glide.ViewFileUtils.t(root, 2131231599) != null) {
                                        missingId = 2131231645;
                                        TextView textView3 = (TextView) com.bumptech.glide.ViewFileUtils.t(root, 2131231645);
                                        if (textView3 != null) {
                                            missingId = 2131231845;
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) com.bumptech.glide.ViewFileUtils.t(root, 2131231845);
                                            if (constraintLayout2 != null) {
                                                missingId = 2131231846;
                                                if ((TextView) com.bumptech.glide.ViewFileUtils.t(root, 2131231846) != null) {
                                                    missingId = 2131231847;
                                                    if ((ImageView) com.bumptech.glide.ViewFileUtils.t(root, 2131231847) != null) {
                                                        missingId = 2131231848;
                                                        TextView textView4 = (TextView) com.bumptech.glide.ViewFileUtils.t(root, 2131231848);
                                                        if (textView4 != null) {
                                                            // The root is cast to NestedScrollView, so the
                                                            // layout's root must be one.
                                                            return new ProfileBinding((NestedScrollView) root, circleImageView, textView, constraintLayout, textView2, textView3, constraintLayout2, textView4);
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
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void setupViews() {
        try {
            // Avatar index and ID are chosen at random once and then kept
            int personalIndex = PrefsHolder.getPreferences().getInt("personal_index", -1);
            // -1 marks an unset value. nextInt(4) yields 0 to 3 and nextInt(1000000000) yields 0
            // to 999999999, so neither can store -1, and each pick runs only once per preferences
            // store.
            if (personalIndex == -1) {
                personalIndex = new Random().nextInt(4);
                // apply updates the in-memory preferences at once and writes to disk later, so
                // later getInt calls already see the stored value.
                PrefsHolder.getPreferences().edit().putInt("personal_index", personalIndex).apply();
            }
            int idValue = PrefsHolder.getPreferences().getInt("id", -1);
            if (idValue == -1) {
                idValue = new Random().nextInt(1000000000);
                PrefsHolder.getPreferences().edit().putInt("id", idValue).apply();
            }
            // An index of 0 to 3 selects the avatar drawable; any other stored value gives 0,
            // which is not a resource ID.
            int iconRes = switch (personalIndex) {
                case 0 -> 2131165647;
                case 1 -> 2131165649;
                case 2 -> 2131165648;
                case 3 -> 2131165646;
                default -> 0;
            };
            ViewBinding viewBinding = binding;
            Intrinsics.checkNotNull(viewBinding);
            ((ProfileBinding) viewBinding).avatarImage.setImageResource(iconRes);
            ViewBinding viewBinding2 = binding;
            Intrinsics.checkNotNull(viewBinding2);
            ProfileBinding profile = (ProfileBinding) viewBinding2;
            // The same index selects the display text, which keeps avatar and text paired.
            String personalText = PERSONAL_TEXTS[personalIndex];
            TextView textView = profile.nameText;
            textView.setText(personalText);
            ViewBinding viewBinding3 = binding;
            Intrinsics.checkNotNull(viewBinding3);
            ((ProfileBinding) viewBinding3).idText.setText(TextFormatter.format(idValue, "ID:"));
            ViewBinding viewBinding4 = binding;
            Intrinsics.checkNotNull(viewBinding4);
            ProfileBinding version = (ProfileBinding) viewBinding4;
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            String name = requireContext().getPackageName();
            Intrinsics.checkNotNullExpressionValue(name, "getPackageName(...)");
            // getPackageInfo can throw the checked NameNotFoundException, and the catch below
            // rethrows it unwrapped.
            PackageInfo pinfo = requireContext.getPackageManager().getPackageInfo(name, 0);
            // A null PackageInfo passes null to setText, which leaves the version text empty.
            version.versionText.setText(pinfo == null ? null : pinfo.versionName);
            ViewBinding viewBinding5 = binding;
            Intrinsics.checkNotNull(viewBinding5);
            ConstraintLayout checkUpdateLayout = ((ProfileBinding) viewBinding5).checkUpdateLayout;
            VersionCheckListener versionCheckListener = new VersionCheckListener(1);
            checkUpdateLayout.setOnClickListener(versionCheckListener);
            ViewBinding viewBinding6 = binding;
            Intrinsics.checkNotNull(viewBinding6);
            ProfileBinding clearCache = (ProfileBinding) viewBinding6;
            ActionClickListener listener = new ActionClickListener(3, this);
            clearCache.clearCacheLayout.setOnClickListener(listener);
        } catch (Throwable localThrowable) {
            throw rethrow(localThrowable);
        }
    }

    @Override
    public final void onResume() {
        // Fragment requires super.onResume to be called.
        super.onResume();
        // A fresh thread is started on every resume, so this work repeats each time the screen
        // comes back.
        UiActionRunnable runnable = new UiActionRunnable(2, this);
        Thread thread = new Thread(runnable);
        thread.start();
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
