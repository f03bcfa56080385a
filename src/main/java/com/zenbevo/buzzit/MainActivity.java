/*
 * Sets up the main screen. It picks a window-effects implementation by SDK level and caches it in
 * a static field, attaches a hidden view tagged with that effect to the decor view, runs an
 * EffectRunner, and applies the effect to the window. It then starts the phone notifier and a
 * BridgeController, and installs a Compose-style content view, reusing one already under
 * android.R.id.content. The BridgeController created in onCreate is the state shared with
 * onDestroy, which unregisters its receivers and cancels its scope.
 */
package com.zenbevo.buzzit;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.core.BaseActivity;
import app.core.BridgeController;
import app.core.ComposeDefaults;
import app.core.ComposeLambda;
import app.core.ComposeView;
import app.core.EffectRunner;
import app.core.EffectView;
import app.core.LifecycleOwnerTags;
import app.core.PhoneNotifier;
import app.core.SavedStateOwnerTags;
import app.core.ScreenContent;
import app.core.ShadowSpec;
import app.core.ShadowStyle;
import app.core.StateFlowFactory;
import app.core.ViewModelStoreOwnerTags;
import app.core.WindowEffects;
import app.core.WindowEffectsApi28;
import app.core.WindowEffectsApi29;
import app.core.WindowEffectsApi30;
import app.core.WindowEffectsApi35;
import app.core.ScopeFactory;

public final class MainActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    /**
     * Assigned in onCreate; onDestroy checks it for null before tearing it down.
     */
    public BridgeController receiverRegistry;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        ShadowStyle clearStyle = new ShadowStyle((byte) 10);
        ShadowSpec clearSpec = new ShadowSpec(DEFAULT_STATE, DEFAULT_STATE, clearStyle);
        ShadowStyle tintedStyle = new ShadowStyle((byte) 10);
        ShadowSpec tintedSpec = new ShadowSpec(-419430401, -2145707237, tintedStyle);

        View target = getWindow().getDecorView();
        // Kept in a static field so the SDK check runs once per process and later activities reuse
        // the same instance. For example, on API 31 the first test that passes is the one for 30
        // or above, which gives WindowEffectsApi30.
        WindowEffects effect = StateFlowFactory.windowEffects;
        if (effect == null) {
            if (Build.VERSION.SDK_INT >= 35) {
                effect = new WindowEffectsApi35();
            } else if (Build.VERSION.SDK_INT >= 30) {
                effect = new WindowEffectsApi30();
            } else if (Build.VERSION.SDK_INT >= 29) {
                effect = new WindowEffectsApi29();
            } else if (Build.VERSION.SDK_INT >= 28) {
                effect = new WindowEffectsApi28();
            } else {
                effect = new WindowEffects();
            }
            StateFlowFactory.windowEffects = effect;
        }

        EffectRunner controller = new EffectRunner(effect, clearSpec, tintedSpec, this, target, (byte) 1);
        
        // The cast assumes the decor view is a ViewGroup, which is what the child search and
        // addView below need.
        ViewGroup content = (ViewGroup) target;
        View effectView = null;
        // Looks for a child whose tag is already a WindowEffects, so running onCreate again on the
        // same decor view does not add a second hidden view.
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof WindowEffects) {
                effectView = child;
                break;
            }
        }
        
        if (effectView == null) {
            // The new view holds the controller and carries the effect in its tag, which is the
            // marker the search above looks for; it is gone and does not draw.
            EffectView view = new EffectView(controller, content.getContext());
            view.setTag(effect);
            view.setVisibility(View.GONE);
            view.setWillNotDraw(true);
            content.addView(view);
        }
        // Runs whether the marker view was just added or already existed.
        controller.run();

        effect.apply(getWindow());

        PhoneNotifier.init(getApplicationContext());
        // Built from the application context, which is the context onDestroy later unregisters its
        // receivers from.
        receiverRegistry = new BridgeController(getApplicationContext());

        ScreenContent composable = new ScreenContent(this, (byte) 0);
        ComposeLambda contentView = new ComposeLambda(1050640517, true, composable);

        ViewGroup.LayoutParams layoutParams = ComposeDefaults.DEFAULT_LAYOUT_PARAMS;

        View decorView = getWindow().getDecorView();
        View contentRoot = decorView.findViewById(android.R.id.content);
        // Only the first child of the content root is checked; if it is already a ComposeView its
        // content is replaced instead of adding another view.
        View child = ((ViewGroup) contentRoot).getChildAt(0);

        ComposeView existing;
        if (child instanceof ComposeView) {
            existing = (ComposeView) child;
        } else {
            existing = null;
        }

        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(contentView);
        } else {
            ComposeView created = new ComposeView(this);
            created.setParentCompositionContext(null);
            created.setContent(contentView);
            Window mWindow = getWindow();
            View decor = mWindow.getDecorView();
            // Each view-tree owner tag is set only when none is present, so owners already set on
            // the decor view are kept; this happens before setContentView attaches the new view.
            if (LifecycleOwnerTags.get(decor) == null) {
                decor.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewModelStoreOwnerTags.get(decor) == null) {
                decor.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (SavedStateOwnerTags.get(decor) == null) {
                decor.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(created, layoutParams);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        BridgeController registry = receiverRegistry;
        if (registry != null) {
            Context applicationContext = registry.appContext;
            // Each receiver is unregistered only if its flag says it was registered; any exception
            // is swallowed and the flag is still cleared, so a repeated call does not try again.
            if (registry.receiverRegistered) {
                try {
                    applicationContext.unregisterReceiver(registry.statusReceiver);
                } catch (Throwable ignored) {
                }
                registry.receiverRegistered = false;
            }
            if (registry.reminderReceiverRegistered) {
                try {
                    applicationContext.unregisterReceiver(registry.reminderReceiver);
                } catch (Throwable ignored) {
                }
                registry.reminderReceiverRegistered = false;
            }
            // The scope is cancelled after both receivers are removed.
            ScopeFactory.cancel(registry.scope, null);
        }
    }
}
