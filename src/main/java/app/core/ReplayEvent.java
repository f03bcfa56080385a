/*
 * Three enum constants, with ordinals 0 to 2 in declaration order.
 */
package app.core;

public enum ReplayEvent {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}
