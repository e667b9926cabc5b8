// Stand-in for DataTransport's listener of a scheduled check.
package app.events;

public interface Listener {
}
