// Stand-in for Compose's SemanticsProperties (cm1): the key BinaryOp reads.
package app.core;

public final class cm1 {
    public static final gm1 u = new gm1();
}
