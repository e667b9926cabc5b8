// Stands in for an executor that runs each task on the calling thread.
package exec

import java.util.concurrent.Executor

class InlineExecutor(kind: Int) : Executor {
    override fun execute(command: Runnable) = command.run()
}
