package app.core;

import androidx.compose.runtime.MutableState;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Stand-in for Compose's snapshot MutableState: a value cell whose reads are recorded by the
// running pass and whose writes of a new value recompose the views that read it.
public class MutableCell implements MutableState<Object> {
    private volatile Object value;

    public MutableCell(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        ComposeView.read(this);
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            ComposeView.written(this);
        }
    }

    @Override
    public Object component1() {
        return getValue();
    }

    @Override
    public Function1<Object, Unit> component2() {
        return v -> {
            setValue(v);
            return Unit.INSTANCE;
        };
    }
}
