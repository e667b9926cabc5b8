// Stand-in for androidx.savedstate's SavedStateRegistry: its providers by key, the restored state, and whether saving is allowed.
package app.savedstate;

import app.iterable.IterableMap;

public final class StateRegistry {
    public final IterableMap components = new IterableMap();
    public boolean attached;
    public boolean restored;
    public Object restoredState;
    public boolean isAllowingSavingState = true;

}
