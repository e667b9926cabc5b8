// Stand-in for androidx.savedstate's SavedStateRegistryOwner.
package app.savedstate;

import androidx.lifecycle.LifecycleOwner;

public interface StateRegistryOwner extends LifecycleOwner {
}
