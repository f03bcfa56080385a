package app.core;

// Stand-in for Compose's column measure policy.
public final class ColumnPolicy extends MeasurePolicy {
    static final ColumnPolicy INSTANCE = new ColumnPolicy();

    private ColumnPolicy() {
        super(ComposeNode.COLUMN);
    }
}
