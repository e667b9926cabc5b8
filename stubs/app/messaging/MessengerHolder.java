// Stand-in for media3's binder wrapper of a built notification image.
package app.messaging;

public final class MessengerHolder {
    public final Object value;

    public MessengerHolder(Object value) {
        this.value = value;
    }
}
