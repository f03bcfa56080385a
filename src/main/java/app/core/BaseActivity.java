/*
 * Lets a plain Activity act as LifecycleOwner and SavedStateRegistryOwner by feeding a
 * LifecycleRegistry from its own callbacks. ON_CREATE, ON_START and ON_RESUME are sent after the
 * super call. ON_PAUSE, ON_STOP and ON_DESTROY are sent before it. Observers thus see an up-event
 * once the activity is in that state and a down-event before it leaves it. Activity results are
 * routed back to callbacks stored by request code in startForResult and removed in
 * onActivityResult.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.jvm.functions.Function1;

/**
 * The activity base: a lifecycle that follows the activity's callbacks and a saved-state registry,
 * so the activity can stand as the view tree's owners, and the activity results the screen asks for
 * (a document to write a backup to or read one from).
 */
public class BaseActivity extends Activity implements LifecycleOwner, SavedStateRegistryOwner {
    /**
     * createUnsafe skips the registry's main-thread checks, so events must come only from these
     * activity callbacks.
     */
    private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);
    private final SavedStateRegistryController savedState = SavedStateRegistryController.create(this);
    private final Map<Integer, Function1> results = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The registry is attached and restored before ON_CREATE is dispatched. Restore is given
        // null, so no saved state is read back from savedInstanceState.
        savedState.performAttach();
        savedState.performRestore(null);
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    /** Starts the request; the Uri it returns goes to onResult (a cancelled request gives nothing). */
    public void startForResult(Intent request, Function1 onResult) {
        // The code is 100 plus the number of callbacks still pending. For example, none pending
        // gives 100 and one pending gives 101.
        int code = 100 + results.size();
        results.put(code, onResult);
        startActivityForResult(request, code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The callback is removed whatever the outcome. It therefore runs at most once, and a
        // result without a Uri drops it.
        Function1 onResult = results.remove(requestCode);
        if (onResult != null && resultCode == RESULT_OK && data != null && data.getData() != null) {
            onResult.invoke(data.getData());
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return savedState.getSavedStateRegistry();
    }
}
