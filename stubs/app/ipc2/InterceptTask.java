// Stand-in for media3's notification bitmap callback: receives the built image of a request.
package app.ipc2;

import holders.MessengerHolder;

public interface InterceptTask {
    void onImage(int requestId, MessengerHolder image);
}
