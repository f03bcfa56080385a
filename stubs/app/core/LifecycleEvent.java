// Stand-in for androidx's Lifecycle.Event (LifecycleEvent): the event LifecycleAttachment handles.
package app.core;

/**
 * Only ON_DESTROY exists here, while androidx's Lifecycle.Event also has ON_CREATE, ON_START,
 * ON_RESUME, ON_PAUSE, ON_STOP and ON_ANY.
 */
public enum LifecycleEvent {
    ON_DESTROY
}
