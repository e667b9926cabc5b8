package app.credentials;

// Time of the most recent fetch of a container resource.
public final class FetchTimestamp
{
    /**
     * Milliseconds from System.currentTimeMillis, rewritten on each fresh load from source 0.
     */
    public long timestamp;
}
