// Stand-in for Kotlin's ContinuationImpl (Continuation2): the real class.
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class Continuation2 extends ContinuationImpl {
    public Continuation2(Continuation2 completion) {
        super(completion);
    }
}
