package app.core;

import kotlin.Unit;

// Stand-in for a composable lambda taking (composer, changed), and for the About section's
// composable singletons.
public class ComposableContent {
    public static final ComposeLambda roundedCardContent = new ComposeLambda(0, true, new ScreenLambda((byte) 4));
    public static final ComposeLambda headerCardContent = new ComposeLambda(0, true, new ScreenLambda((byte) 9));
    public static final ComposeLambda appBadgeContent = new ComposeLambda(0, true, new BadgeIcon("buzzit", AppColors.LIGHT.onAccent));

    final Object lambda;

    public ComposableContent(Object lambda) {
        this.lambda = lambda;
    }

    public Object invoke(Object composer, Object changed) {
        UiComposer.call(lambda, (UiComposer) composer);
        return Unit.INSTANCE;
    }
}
