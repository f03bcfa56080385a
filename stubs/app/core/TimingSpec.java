// Stand-in for the timing interface AnimationTiming fills in.
package app.core;

public interface TimingSpec {
    long durationMillis();

    long pauseMillis();

    float cornerRadius();

    long startDelayMillis();
}
