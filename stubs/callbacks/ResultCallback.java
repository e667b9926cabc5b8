// Stand-in for the measurement network fetch callback.
package callbacks;

public interface ResultCallback {
    void onResult(int responseCode, Throwable error, byte[] response);
}
