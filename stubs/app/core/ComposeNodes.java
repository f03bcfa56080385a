package app.core;

// Stand-in for Compose's ComposeUiNode.Companion under a second name.
public final class ComposeNodes {
    public static final ComposeNode companion = ComposeNode.COMPANION;
}
