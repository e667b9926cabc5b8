// Stands in for play-services' BasePendingResult: G fails a result not yet set with the status.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

public class BasePendingResult {
    public Status status;

    public boolean isReady() {
        return status != null;
    }

    public void G(Status status) {
        synchronized (this) {
            if (!isReady()) {
                this.status = status;
            }
        }
    }
}
