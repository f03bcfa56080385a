package app.core;

// Stand-in for Compose's MutableState under a second name: the MutableCell.
public final class ValueState extends MutableCell {
    public ValueState() {
        super(null);
    }
}
