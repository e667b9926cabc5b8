// Stand-in for media3's marker type of a resumption request (no members are called).
package app.tasks;

public final class TaskTracker {
}
