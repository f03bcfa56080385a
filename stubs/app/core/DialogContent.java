package app.core;

import kotlin.Unit;

// Stand-in for the body of Compose's AlertDialog: icon, title, text, then the buttons in a row.
public final class DialogContent implements ScopedComposable {
    private final Object icon, title, text, dismiss, confirm;

    DialogContent(Object icon, Object title, Object text, Object dismiss, Object confirm) {
        this.icon = icon;
        this.title = title;
        this.text = text;
        this.dismiss = dismiss;
        this.confirm = confirm;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        UiComposer.call(icon, composer);
        UiComposer.call(title, composer);
        UiComposer.call(text, composer);
        composer.open(ComposeNode.ROW, null);
        UiComposer.call(dismiss, composer);
        // The gap is added even without a dismiss button; Compose's AlertDialog spaces only the
        // buttons present.
        Spacers.spacer(composer, Sizing.widthOf(8));
        UiComposer.call(confirm, composer);
        composer.end(true);
        return Unit.INSTANCE;
    }
}
