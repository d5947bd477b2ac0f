package timing;

import java.util.Random;

/**
 * Random delays for the showcase images, 300 to 1500 ms.
 */
public final class DelaySource {
    public static final DelaySource source = new DelaySource();
    private final Random random = new Random();

    public final long nextDelay() {
        return 300L + random.nextInt(1201);
    }
}
