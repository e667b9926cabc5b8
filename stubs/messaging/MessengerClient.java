// Stand-in for the Firebase messaging client of the Play services messenger; it records what it sends.
package messaging;

import android.content.Context;
import java.util.ArrayList;
import tasks.PendingTask;

public final class MessengerClient {
    public static MessengerClient instance;

    public int nextRequestId;
    public final ArrayList<MessageRequest> sent = new ArrayList<>();

    public static synchronized MessengerClient getInstance(Context context) {
        if (instance == null) {
            instance = new MessengerClient();
        }
        return instance;
    }

    public synchronized PendingTask send(MessageRequest request) {
        sent.add(request);
        return new PendingTask(null);
    }
}
