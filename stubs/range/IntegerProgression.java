package range;

/** Stands in for kotlin.ranges.IntProgression as the release build renamed it (fields first, last). */
public class IntegerProgression {
    public final int first;
    public final int last;

    public IntegerProgression(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
