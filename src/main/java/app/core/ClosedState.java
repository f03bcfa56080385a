/*
 * A FailedState holding an optional cause. Two instances are equal when their causes are equal,
 * including when both are null, and a null cause hashes to 0.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ClosedState extends FailedState {
    public final Throwable cause;

    public ClosedState(Throwable th) {
        this.cause = th;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ClosedState) && Intrinsics.areEqual(this.cause, ((ClosedState) obj).cause);
    }

    @Override
    public final int hashCode() {
        Throwable th = this.cause;
        if (th != null) {
            return th.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        // A null cause prints as Closed(null).
        return "Closed(" + this.cause + ")";
    }
}
