// Stand-in for androidx.savedstate's Recreator: observes the owner's lifecycle until it is created, then stops.
package app.savedstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class Recreator implements LifecycleEventObserver {
    private final int kind;
    private final LifecycleOwner owner;

    public Recreator(int kind, LifecycleOwner owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_CREATE) {
            throw new AssertionError("Next event must be ON_CREATE");
        }
        // Stops here; androidx's Recreator goes on to recreate the registered saved classes.
        source.getLifecycle().removeObserver(this);
    }
}
