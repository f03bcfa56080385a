package app.core;

import kotlin.jvm.functions.Function0;

// Stand-in for a composable lambda taking an action: content(onClick, composer, changed).
public interface ActionContent {
    Object content(Function0 onClick, UiComposer composer, int changed);
}
