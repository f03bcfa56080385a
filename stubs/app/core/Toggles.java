package app.core;

// Stand-in for Compose's Switch and Checkbox: a CompoundButton with its label; a change goes to onChange.
public final class Toggles {
    static void toggle(int kind, String label, boolean checked, boolean enabled, Object onChange, UiComposer composer) {
        ComposeNode node = composer.open(kind, null);
        node.checked = checked;
        node.enabled = enabled;
        node.onChange = onChange;
        composer.text(label, null, 0L, null, 0);
        composer.end(true);
    }
}
