/*
 * Receives the Message produced when a result is delivered.
 */
package app.ipc2;

public interface ResultCallback {
    void onResult(Message message);
}
