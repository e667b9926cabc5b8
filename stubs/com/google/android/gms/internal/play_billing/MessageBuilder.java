// Stand-in for protobuf-lite's message builder as Play Billing's logging protos use it.
package com.google.android.gms.internal.play_billing;

public abstract class MessageBuilder<M extends MessageBuilder.Message> {
    /** The message being built; copied before a change once it has been built. */
    public M u;
    private boolean built;

    protected MessageBuilder(M message) {
        this.u = message;
    }

    /** Copies the message on the first change after build(). */
    @SuppressWarnings("unchecked")
    public final void g() {
        if (built) {
            u = (M) u.copy();
            built = false;
        }
    }

    public final M b() {
        built = true;
        return u;
    }

    public abstract static class Message implements Cloneable {
        final Message copy() {
            try {
                return (Message) clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
