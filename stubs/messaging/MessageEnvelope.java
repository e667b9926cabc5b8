// Stand-in for the Firebase messaging envelope of a received intent.
package messaging;

import android.content.Intent;

public final class MessageEnvelope {
    public final Intent intent;

    public MessageEnvelope(Intent intent) {
        this.intent = intent;
    }
}
