// Stand-in for a Play services task runnable that hands a result to its consumer.
package tasks;

import async.ResultConsumer;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final ResultConsumer consumer;
    public final Object result;

    public TaskRunnable(int kind, ResultConsumer consumer, Object result, boolean unused) {
        this.kind = kind;
        this.consumer = consumer;
        this.result = result;
    }

    @Override
    public void run() {
        consumer.accept(result);
    }
}
