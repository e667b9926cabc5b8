// Stand-in for the tag manager service: its executor and the events it was handed.
package app.credentials;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class ServiceHolder {
    public final Executor executor;
    public final ArrayList<Object[]> events = new ArrayList<>();

    public ServiceHolder(Executor executor) {
        this.executor = executor;
    }
}
