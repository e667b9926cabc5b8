// Stand-in for DataTransport's event store function over its database.
package app.tasks;

public interface Task {
    Object apply(Object database);
}
