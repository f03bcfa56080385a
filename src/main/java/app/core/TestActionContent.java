/*
 * Composable row content for four buttons chosen by variant, each laid out as a leading icon or
 * spinner, a spacer and a text label. Variants 0, 1 and any other value show a spinner when
 * reconnect is true and the test icon otherwise, with the labels Test Buzz, Test Notification and
 * Send Test. Variant 2 always shows the link icon and picks Reconnect or Link Bridge from
 * reconnect. Every branch skips its drawing when the composer says the group need not run.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TestActionContent implements Function3 {
    public final byte variant;
    public final boolean reconnect;

    public TestActionContent(byte variant, boolean reconnect) {
        this.variant = variant;
        this.reconnect = reconnect;
    }

    /**
     * Every branch casts receiver to RowContentScope, composerArg to Composer and changedArg to
     * Integer, so callers must pass those types.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        UiModifier modifier = UiModifier.EMPTY;
        boolean reconnect = this.reconnect;
        switch (variant) {
            case 0:
                RowContentScope scope = (RowContentScope)receiver;
                Composer composer = (Composer)composerArg;
                int changedFlags = (Integer) changedArg;
                // Passes the lowest changed bit and whether the bits under mask 17 differ from 16:
                // changedFlags 16 gives (0, false), 17 gives (1, true) and 0 gives (0, true).
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                    // Here reconnect only decides between spinner and icon; the label stays the
                    // same.
                    if (reconnect) {
                        // The spinner and the icon each sit in a replace group with its own key,
                        // closed by endGroup before the spacer, so the two cases stay in separate
                        // groups when reconnect flips.
                        composer.startReplaceGroup(1909549243);
                        // This spinner gets 0L for both colors, while variant 1 and the default
                        // branch pass theme colors.
                        Spinners.spinner(18.0F, 48, 29, 0L, 0L, null, composer, null);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1909658208);
                        // The icon is sized 18 through SizeModifiers.size on the empty modifier,
                        // the same 18 the spinner receives.
                        IconRenderer.render(PhoneNotifier.testIcon(), null, SizeModifiers.size(modifier, 18.0F), 0L, composer, 432, 8);
                        composer.endGroup(false);
                    }

                    // A spacer of width 6 separates icon and label in variants 0 and 2; variant 1
                    // and the default branch use 8.
                    CoroutineUtils.spacer(composer, SizeModifiers.width(6.0F));
                    ComposeHelper.text(
                            "Test Buzz",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            1,
                            0,
                            null,
                            composer,
                            6,
                            24576,
                            245758
                    );
                } else {
                    // When the composer allows skipping, the whole group is skipped and nothing in
                    // it is recomposed.
                    composer.skipToGroupEnd();
                }

                return unit;
            case 1:
                scope = (RowContentScope)receiver;
                composer = (Composer)composerArg;
                changedFlags = (Integer) changedArg;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                    if (reconnect) {
                        composer.startReplaceGroup(859599497);
                        // LOCAL_COLORS is read twice: once for the primary color and once for the
                        // same color at 0.25 alpha, which becomes the second spinner color.
                        CompositionKey key = ColorKeys.LOCAL_COLORS;
                        Spinners.spinner(18.0F, 48, 17, ((AppColors)composer.consume(key)).primary, ColorUtils.withAlpha(0.25F, ((AppColors)composer.consume(key)).primary), null, composer, null);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(860031699);
                        IconRenderer.render(PhoneNotifier.testIcon(), null, SizeModifiers.size(modifier, 18.0F), 0L, composer, 432, 8);
                        composer.endGroup(false);
                    }

                    CoroutineUtils.spacer(composer, SizeModifiers.width(8.0F));
                    // This text call matches the Send Test call below in every argument except the
                    // label string.
                    ComposeHelper.text(
                            "Test Notification",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            2,
                            false,
                            1,
                            0,
                            null,
                            composer,
                            6,
                            24960,
                            241662
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            case 2:
                scope = (RowContentScope)receiver;
                composer = (Composer)composerArg;
                changedFlags = (Integer) changedArg;
                // Unlike the other branches there is no replace group here, because the icon does
                // not depend on reconnect.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {

                    IconRenderer.render(
                            MathHelper.linkIcon(),
                            null,
                            SizeModifiers.size(modifier, 18.0F),
                            0L,
                            composer,
                            432,
                            8
                    );
                    CoroutineUtils.spacer(composer, SizeModifiers.width(6.0F));
                    // reconnect true gives Reconnect, and false gives Link Bridge.
                    String label = reconnect ? "Reconnect" : "Link Bridge";
                    ComposeHelper.text(
                            label,
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            0,
                            0,
                            262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            // Any variant other than 0, 1 or 2 lands here, including negative bytes.
            default:
                scope = (RowContentScope)receiver;
                composer = (Composer)composerArg;
                changedFlags = (Integer) changedArg;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                    if (reconnect) {
                        composer.startReplaceGroup(595562182);
                        CompositionKey key = ColorKeys.LOCAL_COLORS;
                        Spinners.spinner(18.0F, 48, 17, ((AppColors)composer.consume(key)).primary, ColorUtils.withAlpha(0.25F, ((AppColors)composer.consume(key)).primary), null, composer, null);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(595918124);
                        IconRenderer.render(PhoneNotifier.testIcon(), null, SizeModifiers.size(modifier, 18.0F), 0L, composer, 432, 8);
                        composer.endGroup(false);
                    }

                    CoroutineUtils.spacer(composer, SizeModifiers.width(8.0F));
                    ComposeHelper.text(
                            "Send Test",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            2,
                            false,
                            1,
                            0,
                            null,
                            composer,
                            6,
                            24960,
                            241662
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
        }
    }
}
