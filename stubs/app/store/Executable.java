// Stand-in for DataTransport's critical section (SynchronizationGuard.CriticalSection).
package app.store;

public interface Executable {
    Object scheduleCheck();
}
