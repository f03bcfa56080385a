// Stand-in for a Kotlin function reference base under its second name: MethodReference.
package app.core;

public class FunctionReferenceBase extends MethodReference {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
