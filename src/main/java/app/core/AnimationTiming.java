/*
 * Fixed TimingSpec values: durationMillis 300, pauseMillis 400, startDelayMillis 0 and
 * cornerRadius 16.0, the same constant on every call.
 */
package app.core;

public final class AnimationTiming implements TimingSpec {
    @Override
    public final long durationMillis() {
        return 300L;
    }

    @Override
    public final long pauseMillis() {
        return 400L;
    }

    @Override
    public final float cornerRadius() {
        return 16.0f;
    }

    @Override
    public final long startDelayMillis() {
        return 0L;
    }
}
