// Stand-in for the one-value holder play-services' posted tasks close over.
package wrappers;

public final class Holder {
    public Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
