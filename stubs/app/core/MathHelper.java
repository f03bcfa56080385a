package app.core;

import kotlin.jvm.functions.Function1;

// Stand-in for Compose's OutlinedTextField (an EditText labelled by its label content) and the link icon.
public final class MathHelper {
    public static VectorIcon linkIcon() {
        return VectorIcon.named("Rounded.Link");
    }

    /**
     * readOnly, placeholder, textStyle, minLines, shape and colors are ignored, and the label
     * becomes the hint, while Compose's OutlinedTextField blocks edits when readOnly is true.
     */
    public static void textField(String value, Function1 onValueChange, Object modifier, boolean readOnly, Object textStyle, Object label, Object placeholder, Object hint, Object supporting,
            boolean isError, Object a, Object b, Object c, boolean singleLine, int maxLines, int minLines, Object shape, Object colors, UiComposer composer, int changed, int changed1, int changed2) {
        String labelText = composer.textOf(label);
        ComposeNode field = composer.leaf(ComposeNode.FIELD, modifier);
        field.text = value;
        field.hint = labelText != null ? labelText : composer.textOf(hint);
        field.onChange = onValueChange;
        field.error = isError;
        field.maxLines = singleLine ? 1 : maxLines;
        if (supporting != null) {
            composer.call(supporting, composer);
        }
    }

    /** Compose's mutableStateOf, as StateHolderContent calls it. */
    public static StateValue mutableStateOf(Object value) {
        return new StateValue(value);
    }

    /** Compose's PointerInputChange.pressed; no pointers are rebuilt, so none is pressed. */
    public static boolean isPressed(PointerSample change) {
        return false;
    }
}
