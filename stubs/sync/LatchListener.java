// Stand-in for a task listener that counts down a latch.
package sync;

import java.util.concurrent.CountDownLatch;

public final class LatchListener implements Runnable {
    public final int kind;
    public final CountDownLatch latch;

    public LatchListener(int kind, CountDownLatch latch) {
        this.kind = kind;
        this.latch = latch;
    }

    @Override
    public void run() {
        latch.countDown();
    }
}
