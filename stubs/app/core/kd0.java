package app.core;

// Stand-in for the Compose composer under its shortened name; the instance every pass uses.
public final class kd0 extends Composer {
    kd0(ComposeView owner, ComposeNode root) {
        super(owner, root);
    }
}
