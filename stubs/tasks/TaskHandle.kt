// Stand-in for a scheduler's handle on one pending task (made-up name tasks.TaskHandle), cancelled for its transport
// context; Context2 is the transport context stand-in in app.tasks.
package tasks

typealias Context2 = app.tasks.Context2

interface TaskHandle {
    fun cancel(task: Context2)
}
