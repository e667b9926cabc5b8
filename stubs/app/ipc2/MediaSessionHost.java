// Stand-in for media3's legacy session stub as its media-button receiver reads it: the session's
// URI and the compat session, whose controller takes the buttons.
package app.ipc2;

import android.net.Uri;

public final class MediaSessionHost {
    public final Uri sessionUri;
    public final SessionHolder sessionHolder;

    public MediaSessionHost(Uri sessionUri, Object session) {
        this.sessionUri = sessionUri;
        this.sessionHolder = new SessionHolder(session);
    }

    // The compat session around its implementation.
    public static final class SessionHolder {
        public final Object session;

        public SessionHolder(Object session) {
            this.session = session;
        }
    }
}
