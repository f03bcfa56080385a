// Stand-in for Kotlin's Lambda base (xm0): the real class.
package app.core;

import kotlin.jvm.internal.Lambda;

public abstract class xm0 extends Lambda {
    public xm0(int arity) {
        super(arity);
    }
}
