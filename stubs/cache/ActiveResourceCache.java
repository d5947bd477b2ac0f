// Stand-in for Glide's engine ActiveResources, whose cleanup loop the release build merged into
// ad.reward.DelayedTask's default case.
package cache;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Map;

import refs.ResourceReference;

public class ActiveResourceCache {
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
    public final Map<Object, ResourceReference> active = new HashMap<>();

    // Drops the entry of a resource that was garbage collected
    public synchronized void cleanupReference(ResourceReference ref) {
        active.remove(ref.key, ref);
    }
}
