// Stand-in for appcompat's AppCompatDelegateImpl (its context), read by the merged library code
// in ad.reward.BackgroundTaskRunnable.
package delegate;

import android.content.Context;

public class ActivityDelegateImpl extends ActivityDelegate {
    public Context context;
}
