// Stand-in for androidx.savedstate's lifecycle observer of the registry: saving is allowed between start and stop.
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.savedstate.StateRegistry;

public final class StateObserver implements LifecycleEventObserver {
    private final int kind;
    private final StateRegistry registry;

    /**
     * The kind argument is stored but never read, and the saving flag switches as in
     * androidx.savedstate.
     */
    public StateObserver(int kind, StateRegistry registry) {
        this.kind = kind;
        this.registry = registry;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            registry.isAllowingSavingState = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            registry.isAllowingSavingState = false;
        }
    }
}
