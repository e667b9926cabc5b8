/*
 * Runs one of two actions on the Tracker held by an AppInfoLoader: mode 0 dispatches local hits,
 * any other mode sends a hit carrying the timestamp last stored by recordTimestamp.
 */
package app.credentials;

public final class DelegatingRunnable implements Runnable {
    public final int mode;
    public final app.credentials.AppInfoLoader owner;

    public DelegatingRunnable(app.credentials.AppInfoLoader loader, int mode) {
        this.mode = mode;
        this.owner = loader;
    }

    public final void run() {
        switch (this.mode) {
            case 0:
                ((app.credentials.Tracker) this.owner.target).dispatchLocalHits();
                break;
            default:
                app.credentials.Tracker trackerRef = (app.credentials.Tracker) this.owner.target;
                trackerRef.sendHit(null, trackerRef.lastTimestamp);
                break;
        }
    }
}
