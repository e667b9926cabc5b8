// Stand-in for media3's notification result task: hands the built image of a request to its callback.
package app.ipc2;

import holders.MessengerHolder;

public final class RequestTask implements Runnable {
    private final int requestId;
    private final int bypass;
    private final RequestDispatcher dispatcher;
    private final InterceptTask callback;
    private final MessengerHolder image;

    public RequestTask(int requestId, int bypass, RequestDispatcher dispatcher, InterceptTask callback, MessengerHolder image) {
        this.requestId = requestId;
        this.bypass = bypass;
        this.dispatcher = dispatcher;
        this.callback = callback;
        this.image = image;
    }

    @Override
    public void run() {
        callback.onImage(requestId, image);
    }
}
