// Stand-in for a value holder (a Messenger or a menu host).
package holders;

public final class MessengerHolder {
    public final Object value;

    public MessengerHolder(Object value) {
        this.value = value;
    }
}
