/*
 * Bounds action behind the Quick Test Save and Send Test buttons. It reads the title and message
 * cells and runs TextUtils' check, then calls the callback only when the check passes.
 */
package app.core;

import kotlin.Unit;

// Save (kind 1) or Send Test (kind 0) of the Quick Test form: the title and message are checked first and a failing check shows its message instead.
public final class FormAction implements Bounds {
    public final DataSourceCallback callback;
    public final VibrationPattern pattern;
    public final MutableCell title, message, vibrate, error;

    /** Kind 1 passes (vibrate, error) and kind 0 (error, vibrate), as the form builds them. */
    public FormAction(DataSourceCallback callback, VibrationPattern pattern, MutableCell title, MutableCell message, MutableCell third, MutableCell fourth, byte kind) {
        this.callback = callback;
        this.pattern = pattern;
        this.title = title;
        this.message = message;
        // Undoes the differing argument order, so both kinds end with the vibrate and error cells
        // in the same fields.
        this.vibrate = kind == 1 ? third : fourth;
        this.error = kind == 1 ? fourth : third;
    }

    @Override
    public Object produce() {
        String problem = TextUtils.validateTestNotification((String) title.getValue(), (String) message.getValue());
        // The error cell is always overwritten. A passing check therefore clears an earlier
        // message by writing null before the callback runs.
        error.setValue(problem);
        if (problem == null) {
            callback.run((String) title.getValue(), (String) message.getValue(), (Boolean) vibrate.getValue(), pattern, error);
        }
        return Unit.INSTANCE;
    }
}
