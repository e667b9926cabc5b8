// Made-up name (task.ScheduledTask) of java.lang.Runnable, a task posted on a handler, joined to it.
package task

typealias ScheduledTask = Runnable
