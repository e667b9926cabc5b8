// Stand-in for play-services' ConnectionResult (error code, resolution and message).
package playservices;

import android.app.PendingIntent;

public final class ConnectionFailure {
    public final int version;
    public final int errorCode;
    public final PendingIntent resolution;
    public final String message;

    public ConnectionFailure(int errorCode) {
        this(1, errorCode, null, null);
    }

    public ConnectionFailure(int errorCode, PendingIntent resolution) {
        this(1, errorCode, resolution, null);
    }

    public ConnectionFailure(int version, int errorCode, PendingIntent resolution, String message) {
        this.version = version;
        this.errorCode = errorCode;
        this.resolution = resolution;
        this.message = message;
    }

    @Override
    public String toString() {
        // This prints the status code as a number, where ConnectionResult prints the code's name.
        return "ConnectionResult{statusCode=" + errorCode + ", resolution=" + resolution + ", message=" + message + "}";
    }
}
