// Stand-in for a Play services background call.
package async;

public interface BackgroundCall {
    Object call() throws Exception;
}
