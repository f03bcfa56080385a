/*
 * Root composable for the activity, chosen by kind. Kind 0 wraps a kind-1 instance in the light
 * theme, default shapes and default text styles. Kind 1 takes a ScreenState from the composer's
 * remembered slot, creating and storing it on first use, and delegates drawing to it.
 */
package app.core;

import com.zenbevo.buzzit.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The root screen MainActivity hands to setContent. Kind 0 applies the app theme around kind 1,
 * which draws the screen from a remembered ScreenState on the activity's BridgeController.
 */
public final class ScreenContent implements Function2 {
    private final MainActivity activity;
    private final byte kind;

    public ScreenContent(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (kind == 0) {
            new ActionLambda(AppColors.LIGHT, AppShapes.DEFAULT, TextStyles.DEFAULT, new ComposableContent(new ScreenContent(activity, (byte) 1)), 0).invoke(composer, 0);
        } else {
            // The state is built once per slot and reused on recomposition. Without
            // updateRemembered, every recomposition would build a new ScreenState, and its
            // constructor would launch a fresh set of flow collectors.
            Object state = composer.rememberedValue();
            if (state == ComposerMarkers.EMPTY) {
                state = new ScreenState(activity.receiverRegistry, activity);
                composer.updateRemembered(state);
            }
            ((ScreenState) state).draw(composer);
        }
        return Unit.INSTANCE;
    }
}
