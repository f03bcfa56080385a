/*
 * The one method FormAction calls once its title and message check has passed. The error cell is
 * handed on so an implementation can set a later failure there.
 */
package app.core;

// A Quick Test action on the form's values: Save stores them, Send Test sends them; errors go to the error cell.
public interface DataSourceCallback {
    void run(String title, String message, boolean vibrate, VibrationPattern pattern, MutableCell error);
}
