// Stand-in for Glide's ActiveResources.ResourceWeakReference, used by ad.reward.DelayedTask's default case.
package refs;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class ResourceReference extends WeakReference<Object> {
    public final Object key;

    public ResourceReference(Object key, Object resource, ReferenceQueue<Object> queue) {
        super(resource, queue);
        this.key = key;
    }
}
