// Stand-in for EmojiCompat.MetadataRepoLoader, used by ad.reward.MultiTask's default case.
package androidx.emoji2.text;

import com.bumptech.glide.e_2;

public interface j_2 {
    void a(e_2 callback);
}
