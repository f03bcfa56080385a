// Stand-in for Compose's detectTapGestures (TapGestures.detect): no gestures are rebuilt, so it returns at once.
package app.core;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;

public final class TapGestures {
    public static Object detect(PointerInputScope scope, SourcePressTask onPress, SourceTapAction onTap, Continuation continuation, int mask) {
        return null;
    }
}
