package app.core;

// Stand-in for Compose's remember / rememberSaveable / mutableStateOf.
public final class ViewCell {
    /**
     * Ignores keys and saves nothing across recreation, unlike Compose.
     */
    public static Object rememberSaveable(Object[] keys, Bounds init, UiComposer composer, int changed) {
        Object value = composer.rememberedValue();
        if (value == ComposerMarkers.EMPTY) {
            value = init.produce();
            composer.updateRemembered(value);
        }
        return value;
    }

    public static Object rememberSaveableWithSaver(Object[] keys, SaverHolder saver, Bounds init, UiComposer composer, int changed) {
        return rememberSaveable(keys, init, composer, changed);
    }

    public static MutableCell stateOf(Object value) {
        return new MutableCell(value);
    }
}
