/*
 * Renders the snapshot's statusDetail as small body text in the theme's heading color with a
 * padding of 12, inside a scope-taking composable slot. The kind byte is accepted but not kept.
 */
package app.core;

import kotlin.Unit;

// The notice card's text: why a test cannot be sent yet (the status headline).
public final class StatusContent implements ScopedComposable {
    public final BridgeStatusSnapshot status;

    public StatusContent(BridgeStatusSnapshot status, byte kind) {
        this.status = status;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        TextLabel.render(status.statusDetail, PaddingKit.padding(null, 12.0F), Theme.colors(composer).headingColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, Theme.typography(composer).bodySmall,
                composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
