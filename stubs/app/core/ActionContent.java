package app.core;

// Stand-in for a composable lambda taking an action: content(onClick, composer, changed).
public interface ActionContent {
    Object content(Lambda0 onClick, UiComposer composer, int changed);
}
