// Stand-in for media3's executor of notification results.
package app.ipc2;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
