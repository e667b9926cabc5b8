// Stand-in for the analytics settings with their defaults.
package app.credentials;

import java.util.function.Supplier;

public final class Settings {
    public static final Supplier<Object> servicePath = () -> "/collect";
    public static final Supplier<Object> secureServicePath = () -> "/collect";
    public static final Supplier<Object> serviceIdleTimeout = () -> 300000L;
}
