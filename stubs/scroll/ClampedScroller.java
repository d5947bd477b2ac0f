// Stand-in for AutoScrollHelper.ClampedScroller (androidx.core.widget), read by ad.reward.DelayedTask case 1.
package scroll;

public class ClampedScroller {
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long deltaTime;
    public float stopValue;
    public int rampUpDuration = 500;
    public int effectiveRampDown = 500;
    public float targetVelocityY;

    // Ramp value at the given time: rises to 0.5 over rampUpDuration, then after stopTime
    // goes from 1 - stopValue to 1 over effectiveRampDown
    public float getValueAt(long currentTime) {
        if (currentTime < startTime) {
            return 0.0F;
        }
        if (stopTime < 0L || currentTime < stopTime) {
            return 0.5F * constrain((currentTime - startTime) / (float) rampUpDuration);
        }
        return (1.0F - stopValue) + stopValue * constrain((currentTime - stopTime) / (float) effectiveRampDown);
    }

    private static float constrain(float value) {
        return value < 0.0F ? 0.0F : Math.min(value, 1.0F);
    }
}
