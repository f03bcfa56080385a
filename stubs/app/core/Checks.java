package app.core;

import java.util.Arrays;
import java.util.List;

// Stand-in for kotlin.collections' list builders and Intrinsics.areEqual (decompiled name), and for
// Compose's composableLambda, padding modifiers and buttons (a clickable row around the content).
public final class Checks {
    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }

    /**
     * The composer is ignored, so the lambda is not remembered across passes as Compose's
     * composableLambda is.
     */
    public static ComposeLambda composableLambda(int key, Object lambda, UiComposer composer) {
        return new ComposeLambda(key, true, lambda);
    }

    public static ViewModifier padding(Object modifier, float all) {
        return PaddingKit.padding(modifier, all);
    }

    public static ViewModifier paddingEdges(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingKit.paddingEdges(modifier, start, top, end, bottom, defaults);
    }

    public static ViewModifier paddingSymmetric(Object modifier, float horizontal, float vertical, int defaults) {
        return PaddingKit.paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    /** Bit 2 of the defaults mask means enabled was left at its default, true. */
    static void button(Object onClick, Object modifier, boolean enabled, int defaults, Object content, UiComposer composer) {
        composer.container(ComposeNode.BUTTON, modifier, 0L, onClick, enabled || (defaults & 4) != 0, content);
    }

    /**
     * These buttons drop shape, colours, elevation, border and padding, which Material's buttons
     * apply.
     */
    public static void pillButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border, EdgePadding padding, Object content, UiComposer composer, int changed,
            int defaults) {
        button(onClick, modifier, enabled, defaults, content, composer);
    }

    public static void secondaryButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border, Object padding, Object content, UiComposer composer, int changed,
            int defaults) {
        button(onClick, modifier, enabled, defaults, content, composer);
    }

    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object padding, Object content, UiComposer composer,
            int changed, int defaults) {
        button(onClick, modifier, enabled, defaults, content, composer);
    }

    public static void primaryButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object padding, Object content,
            UiComposer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, defaults, content, composer);
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }
}
