package app.core;

import android.content.Context;
import android.view.View;

// Stand-in for the hidden view androidx.activity leaves on the decor to carry the edge-to-edge controller.
public final class EffectView extends View {
    public final EffectRunner controller;

    public EffectView(EffectRunner controller, Context context) {
        super(context);
        this.controller = controller;
    }
}
