// Stand-in for Guava's FutureCallback.
package app.result;

public interface ResultListener {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
