package text;

import kotlin.sequences.Sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.ranges.IntRange;

/**
 * Stands in for kotlin.text's private DelimitedRangesSequence: the ranges of text between the
 * delimiters that search finds, from startIndex, at most limit of them (0: no limit).
 */
public final class DelimitedRangesSequence implements Sequence<IntRange> {
    private final CharSequence text;
    private final int startIndex;
    private final int limit;
    private final DelimiterSearch search;

    public DelimitedRangesSequence(CharSequence text, int startIndex, int limit, DelimiterSearch search) {
        this.text = text;
        this.startIndex = startIndex;
        this.limit = limit;
        this.search = search;
    }

    @Override
    public Iterator<IntRange> iterator() {
        return new Iterator<IntRange>() {
            int currentStart = Math.min(Math.max(startIndex, 0), text.length());
            int nextSearch = currentStart;
            int counter;
            IntRange nextItem;

            @Override
            public boolean hasNext() {
                if (nextItem == null && nextSearch >= 0) {
                    int[] match = (limit > 0 && ++counter >= limit) || nextSearch > text.length()
                            ? null : search.find(text, nextSearch);
                    if (match == null) {
                        nextItem = new IntRange(currentStart, text.length() - 1);
                        nextSearch = -1;
                    } else {
                        nextItem = new IntRange(currentStart, match[0] - 1);
                        currentStart = match[0] + match[1];
                        // An empty delimiter matches everywhere, so the search moves on by one.
                        nextSearch = currentStart + (match[1] == 0 ? 1 : 0);
                    }
                }
                return nextItem != null;
            }

            @Override
            public IntRange next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                IntRange result = nextItem;
                nextItem = null;
                return result;
            }
        };
    }
}
