package app.core;

// Stand-in for Compose's row measure policy.
public final class RowPolicy extends MeasurePolicy {
    static final RowPolicy INSTANCE = new RowPolicy();

    private RowPolicy() {
        super(ComposeNode.ROW);
    }
}
