// Stand-in for a Play services result consumer.
package async;

public interface ResultConsumer {
    void accept(Object result);
}
