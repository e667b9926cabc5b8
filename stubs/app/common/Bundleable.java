// Stand-in for media3's Bundleable (an item that writes itself to a Bundle).
package app.common;

import android.os.Bundle;

public interface Bundleable {
    Bundle toBundle(boolean excludeLocal);
}
