package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Two process-wide flags, both starting false, shared by all threads.
 */
public abstract class AtomicFlags {
    public static final AtomicBoolean flagOne = new AtomicBoolean(false);
    public static final AtomicBoolean flagTwo = new AtomicBoolean(false);
}
