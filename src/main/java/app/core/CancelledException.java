/*
 * A CancellationException that also carries an int code and an AnimatedValue given as its owner.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class CancelledException extends CancellationException {
    public final int code;
    public final AnimatedValue owner;

    public CancelledException(int i, AnimatedValue animatedValue) {
        this.code = i;
        this.owner = animatedValue;
    }
}
