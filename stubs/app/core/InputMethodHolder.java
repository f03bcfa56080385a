package app.core;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

// Stand-in for Compose's text input session holder (stylus handwriting is not rebuilt).
public final class InputMethodHolder {
    public View view;

    public InputMethodManager inputMethodManager() {
        return (InputMethodManager) view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
    }
}
