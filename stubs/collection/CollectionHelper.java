package collection;

import kotlin.collections.CollectionsKt;

/** Stands in for kotlin.collections' collectionSizeOrDefault as the release build renamed it. */
public final class CollectionHelper {

    // The size of a Collection, else 10 (the default kotlin's map and friends use)
    public static int collectionSizeOrDefault(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
