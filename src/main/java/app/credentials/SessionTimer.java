/*
 * Holds a lock object, the last timestamp and a sixty-second timeout.
 */
package app.credentials;

public final class SessionTimer {

    public final Object lock = new Object();

    public long lastTimestamp;

    public double timeoutSeconds = 60.0d;
}
