/*
 * Defines three selection modes that carry no data or behavior beyond their order.
 */
package app.core;

public enum SelectionMode {
    None,
    Selection,
    Cursor
}
