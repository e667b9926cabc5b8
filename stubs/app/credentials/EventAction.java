// Stand-in for the tag manager event actions.
package app.credentials;

public enum EventAction {
    ABORT_EVENT_AFTER
}
