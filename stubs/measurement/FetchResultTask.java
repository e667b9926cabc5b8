// Stand-in for the measurement task that hands a fetch result to its callback.
package measurement;

import app.credentials.DispatchTask2;
import callbacks.ResultCallback;

public final class FetchResultTask implements Runnable {
    public final int kind;
    public DispatchTask2 fetchTask;
    public int responseCode;
    public Throwable error;
    public byte[] response;

    public FetchResultTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ResultCallback) fetchTask.thirdArg).onResult(responseCode, error, response);
    }
}
