/*
 * Pointer-input handler that picks one of two gesture detectors by the mode byte given at
 * construction. Mode 0 runs AnimationUtils.detectDrag with callbacks built around the shared
 * GestureSource, and any other value runs TapGestures.detect with press and tap actions on that
 * same source. Each detector's result is compared with COROUTINE_SUSPENDED, so a suspension is
 * passed back to the caller and Unit is returned otherwise.
 */
package app.core;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class GestureHandler implements PointerInputEventHandler {
    public final byte mode;
    public final GestureSource source;

    public GestureHandler(GestureSource gestureSource, byte b) {
        this.mode = b;
        this.source = gestureSource;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        byte b = this.mode;
        Object unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        GestureSource source = this.source;
        switch (b) {
            case 0:
                Object dragResult = AnimationUtils.detectDrag(scope, new PlainCallback((byte) 23), new SourceAction(source, (byte) 4), new PlainHandler((byte) 25), new SourceUpdate(source, (byte) 4), continuation);
                if (dragResult == coroutineSingletons) {
                    return dragResult;
                }
                return unit;
            default:
                // Every mode other than 0 lands here, not only 1.
                Object tapResult = TapGestures.detect(scope, new SourcePressTask(source, null), new SourceTapAction(source, (byte) 7), continuation, 3);
                if (tapResult == coroutineSingletons) {
                    return tapResult;
                }
                return unit;
        }
    }
}
