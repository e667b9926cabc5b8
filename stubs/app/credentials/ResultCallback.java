// Stand-in for the tag manager fetch callback.
package app.credentials;

public interface ResultCallback {
    void onResult(FetchResult result);
}
