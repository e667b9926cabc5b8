// Stand-in for media3's SessionToken: names the service whose media session a controller connects to.
package app.ipc2;

import android.content.ComponentName;
import android.content.Context;

public final class SessionToken {
    public final Context context;
    public final ComponentName componentName;

    public SessionToken(Context context, ComponentName componentName) {
        this.context = context;
        this.componentName = componentName;
    }

    /** A token of a session service, never of a legacy session. */
    public final Info info = new Info();

    public static final class Info {
        public boolean isLegacy() {
            return false;
        }
    }
}
