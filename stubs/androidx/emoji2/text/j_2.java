// Stand-in for EmojiCompat.MetadataRepoLoader, used by ad.reward.MultiTask's default case.
package androidx.emoji2.text;

import com.bumptech.glide.AppUtils;

public interface j_2 {
    void a(AppUtils callback);
}
