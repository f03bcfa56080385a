package app.core;

import android.app.Activity;
import android.view.View;

// Stand-in for androidx.activity's enableEdgeToEdge: applies the bar styles once when run.
public final class EffectRunner implements Runnable {
    private final WindowEffects effect;
    private final ShadowSpec statusBar;
    private final ShadowSpec navigationBar;
    private final Activity activity;
    private final View view;

    public EffectRunner(WindowEffects effect, ShadowSpec statusBar, ShadowSpec navigationBar, Activity activity, View view, byte kind) {
        this.effect = effect;
        this.statusBar = statusBar;
        this.navigationBar = navigationBar;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        // No dark-mode flags reach setUp; androidx's enableEdgeToEdge also passes whether each bar
        // is dark.
        effect.setUp(statusBar, navigationBar, activity.getWindow(), view);
    }
}
