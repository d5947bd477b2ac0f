package range;

/** Stands in for kotlin.ranges.IntRange as the release build renamed it: first..last inclusive. */
public final class IntegerRange extends IntegerProgression {
    public IntegerRange(int first, int last) {
        super(first, last);
    }
}
