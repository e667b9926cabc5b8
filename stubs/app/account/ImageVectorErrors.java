// Stand-in for Compose's internal error helper: fail throws IllegalStateException.
package app.account;

public final class ImageVectorErrors {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
