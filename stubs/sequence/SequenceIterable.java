package sequence;

import kotlin.sequences.Sequence;

import java.util.Iterator;

/**
 * Stands in for kotlin's Sequence.asIterable as the release build renamed it: an Iterable over
 * the sequence. kind is the release build's case selector; this is its only case.
 */
public final class SequenceIterable<T> implements Iterable<T> {
    private final Sequence<T> sequence;

    public SequenceIterable(int kind, Sequence<T> sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
