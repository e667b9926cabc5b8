// Stand-in for the analytics stopwatch that throttles reconnects.
package app.credentials;

import time.Clock;

public final class Credential {
    public final Clock clock;
    public long startTime;

    public Credential(Clock clock, int kind) {
        this.clock = clock;
    }

    public void start() {
        startTime = clock.currentTimeMillis();
    }
}
