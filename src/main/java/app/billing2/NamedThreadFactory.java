/*
 * Creates threads through the platform's default factory and then renames them, in one of two
 * modes fixed by the constructor used. The no-argument form numbers threads from one, giving
 * "PlayBillingLibrary-1", then "-2", and so on. The named form gives every thread the same name
 * and runs the task inside a WrappedRunnable. The state field holds an AtomicInteger or a String
 * to match kind, and newThread's casts rely on that pairing.
 */
package app.billing2;

import tasks.WrappedRunnable;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread factory that names threads either "PlayBillingLibrary-" followed by a running number,
 * or with a fixed name.
 */
public final class NamedThreadFactory implements ThreadFactory {
    /**
     * An AtomicInteger counter when kind is 0, otherwise the fixed thread name; the casts in
     * newThread depend on this.
     */
    public final Serializable state;
    public final ThreadFactory delegate;
    public final int kind;

    public NamedThreadFactory() {
        this.kind = 0;
        this.delegate = Executors.defaultThreadFactory();
        this.state = new AtomicInteger(1);
    }

    public NamedThreadFactory(String name) {
        this.kind = 1;
        this.delegate = Executors.defaultThreadFactory();
        this.state = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (kind) {
            case 0: {
                AtomicInteger state = (AtomicInteger) this.state;
                Thread thread = delegate.newThread(runnable);
                // getAndIncrement hands out each number exactly once, even when threads are
                // created concurrently.
                thread.setName("PlayBillingLibrary-" + state.getAndIncrement());
                return thread;
            }
            default: {
                WrappedRunnable wrapped = new WrappedRunnable(runnable, 2);
                Thread newThread = delegate.newThread(wrapped);
                newThread.setName((String) this.state);
                return newThread;
            }
        }
    }
}
