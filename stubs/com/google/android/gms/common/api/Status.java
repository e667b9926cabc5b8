// Stand-in for the Play services result status (x: success, z: internal error).
package com.google.android.gms.common.api;

public final class Status {
    public static final Status x = new Status(0);
    public static final Status z = new Status(8);

    public final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    // Whether the status is a success.
    public boolean e() {
        return statusCode <= 0;
    }

    /** The intent that resolves the failure, if any. */
    public android.app.PendingIntent resolution;

    public boolean isSuccess() {
        return e();
    }

    public boolean hasResolution() {
        return resolution != null;
    }
}
