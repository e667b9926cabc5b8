// Stand-in for Google Analytics' log tag flag.
package app.credentials;

public final class Loggers {
    public static final Loggers main = new Loggers("GAv4");

    public final Object tag;

    public Loggers(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }
}
