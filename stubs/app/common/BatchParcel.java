// Stand-in for media3's BundleListRetriever: a list of bundles sent in one call.
package app.common;

import android.os.Bundle;

import java.util.List;

public final class BatchParcel {
    public final List<Bundle> list;

    public BatchParcel(List<Bundle> list) {
        this.list = list;
    }
}
