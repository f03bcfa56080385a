/*
 * Boxes the int; Compose keeps a primitive.
 */
package app.core;

// Stand-in for Compose's MutableIntState: a MutableCell holding an Integer.
public class MutableIntState extends MutableCell {
    public MutableIntState(int value) {
        super(value);
    }

    public final int getInt() {
        return (Integer) getValue();
    }

    public final void setInt(int value) {
        setValue(value);
    }

    public final int getIntValue() {
        return getInt();
    }

    public final void setIntValue(int value) {
        setValue(value);
    }
}
