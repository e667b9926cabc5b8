// Stand-in for Mixpanel's holder of the instance that sends the identity message.
package tracker;

public final class MessengerHolder {
    public final Object sender;

    public MessengerHolder(Object sender) {
        this.sender = sender;
    }
}
