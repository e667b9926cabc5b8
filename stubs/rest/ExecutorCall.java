// Stands in for Retrofit's ExecutorCallbackCall: a call whose results are handed on on the callback executor.
package rest;

import java.util.concurrent.Executor;

public final class ExecutorCall implements ApiCall {
    public final Executor callbackExecutor;
    public final ApiCall transmitter;

    public ExecutorCall(Executor callbackExecutor, ApiCall transmitter) {
        this.callbackExecutor = callbackExecutor;
        this.transmitter = transmitter;
    }

    @Override
    public boolean isCanceled() {
        return transmitter.isCanceled();
    }
}
