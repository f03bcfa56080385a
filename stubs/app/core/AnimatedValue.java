// Stand-in for Compose's animated text-input value: the state cell and pending flag.
package app.core;

import androidx.compose.runtime.MutableState;

public class AnimatedValue {
    public MutableState cell;
    public boolean pending;
}
