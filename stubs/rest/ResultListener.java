// Stands in for Retrofit's Callback: a call's response or its failure.
package rest;

public interface ResultListener {
    void onFailure(ApiCall call, Throwable error);

    void onSuccess(ApiCall call, ApiRepository response);
}
