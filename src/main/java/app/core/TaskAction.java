package app.core;

import app.core.ac0;
import app.core.c42;
import app.core.kc0;
import app.core.kd0;
import app.core.oc0;
import app.core.r60;
import app.core.xx0;

/**
 * Holds the arguments for ReminderUi.ReminderBackdrop and forwards all of them each time d runs
 * with a composer.
 */
public final class TaskAction implements oc0 {
    public final BuzzItem context;
    public final boolean flag;
    public final ac0 startBound;
    public final ac0 endBound;
    public final ac0 anchor;
    public final xx0 scope;
    public final kc0 callback;

    public TaskAction(BuzzItem context, boolean flag, kc0 callback, ac0 startBound, ac0 endBound, ac0 anchor, xx0 scope, int i) {
        this.context = context;
        this.flag = flag;
        this.callback = callback;
        this.startBound = startBound;
        this.endBound = endBound;
        this.anchor = anchor;
        this.scope = scope;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        kd0 composer = (kd0) obj;
        // The changed flags are always r60.R(1), whatever obj2 holds.
        int changed = r60.R(1);
        ReminderUi.ReminderBackdrop(this.context, this.flag, this.callback, this.startBound, this.endBound, this.anchor, this.scope, composer, changed);
        return c42.a;
    }
}
