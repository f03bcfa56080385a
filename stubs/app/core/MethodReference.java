// Stand-in for a Kotlin function reference base (MethodReference): Kotlin's FunctionReferenceImpl.
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class MethodReference extends FunctionReferenceImpl {
    public MethodReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
