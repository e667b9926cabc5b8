/*
 * A Handler whose kind decides how messages are handled. Kind 5 runs or retires queued tasks
 * carried in TaskMessage objects, and every other kind falls back to the default Handler dispatch.
 * All three constructors bind a looper and record the kind, and one of them also installs a
 * Handler.Callback.
 */
package common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import tasks.Task;
import tasks.TaskMessage;

import loader.TaskQueue;

import java.util.concurrent.CountDownLatch;

public class CallbackHandler extends Handler {
    public final int kind;

    public CallbackHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
        switch (kind) {
            case 6:
                Looper.getMainLooper();
                break;
            case 2:
                Looper.getMainLooper();
                break;
            case 7:
            case 0:
            case 1:
            case 3:
            case 4:
            case 5:
            default:
                Looper.getMainLooper();
                break;
        }
    }

    public CallbackHandler(Looper look, Handler.Callback call, int kind) {
        super(look, call);
        this.kind = kind;
    }

    public CallbackHandler(Looper looper, int kind, boolean ignored) {
        super(looper);
        this.kind = kind;
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        if (this.kind == 5) {
            TaskMessage taskMessage = (TaskMessage) message.obj;
            int what = message.what;
            // Message code 1 carries a task and, as its first argument, the value the queue runs
            // it with.
            if (what == 1) {
                Task task = taskMessage.task;
                Object obj = taskMessage.args[0];
                // A cancelled task is not run. If it is still its queue's active task, the slot is
                // cleared before finishActive is called.
                if (task.cancelled.get()) {
                    CountDownLatch latch = task.latch;
                    try {
                        TaskQueue queue = task.queue;
                        if (queue.activeTask == task) {
                            SystemClock.uptimeMillis();
                            queue.activeTask = null;
                            queue.finishActive();
                        }
                    } finally {
                        // The latch is counted down in finally in both branches, so waiting
                        // threads are released even if running the task throws.
                        latch.countDown();
                    }
                } else {
                    CountDownLatch latch = task.latch;
                    try {
                        task.queue.run(task, obj);
                    } finally {
                        latch.countDown();
                    }
                }
                // The state becomes 3 only after either branch returns normally; an exception
                // skips it.
                task.state = 3;
            } else if (what == 2) {
                taskMessage.task.getClass();
            }
        } else {
            super.handleMessage(message);
        }
    }
}
