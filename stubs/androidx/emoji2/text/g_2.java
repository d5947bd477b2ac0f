// Stand-in for FontRequestEmojiCompatConfig, made by com.bumptech.glide.ViewFileUtils.emojiFontConfig for ad.reward.MultiTask.
package androidx.emoji2.text;

public class g_2 {
    public final j_2 b;

    public g_2(j_2 loader) {
        b = loader;
    }
}
