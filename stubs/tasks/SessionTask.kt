// Stands in for media3's session task run before a command's result is set.
package tasks

fun interface SessionTask {
    fun run()
}
