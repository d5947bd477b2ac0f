package ui;

/**
 * Told the new total of watched reward ads when an ad page is dismissed.
 */
public interface Callback {
    void onRewardWatched(int times);
}
