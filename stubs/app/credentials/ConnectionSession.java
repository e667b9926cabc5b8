// Stand-in for Google Analytics' monitoring session that keeps warning lines.
package app.credentials;

import java.io.StringWriter;

public final class ConnectionSession {
    public final boolean loggable;
    public final StringWriter logSink = new StringWriter();

    public ConnectionSession(boolean loggable) {
        this.loggable = loggable;
    }
}
