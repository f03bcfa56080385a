package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * Holds the arguments for ReminderUi.ReminderBackdrop and forwards all of them each time invoke runs
 * with a composer.
 */
public final class TaskAction implements Function2<Object, Object, Object> {
    public final BuzzItem context;
    public final boolean flag;
    public final Bounds startBound;
    public final Bounds endBound;
    public final Bounds anchor;
    public final Modifier scope;
    public final Function1 callback;

    public TaskAction(BuzzItem context, boolean flag, Function1 callback, Bounds startBound, Bounds endBound, Bounds anchor, Modifier scope, int i) {
        this.context = context;
        this.flag = flag;
        this.callback = callback;
        this.startBound = startBound;
        this.endBound = endBound;
        this.anchor = anchor;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed flags are always ChangedFlags.update(1), whatever obj2 holds.
        int changed = ChangedFlags.update(1);
        ReminderUi.ReminderBackdrop(this.context, this.flag, this.callback, this.startBound, this.endBound, this.anchor, this.scope, composer, changed);
        return Unit.INSTANCE;
    }
}
