// Stand-in for androidx.savedstate's SavedStateProvider.
package app.savedstate;

import android.os.Bundle;

public interface StateProvider {
    Bundle saveState();
}
