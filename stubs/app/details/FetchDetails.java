// Stand-in for the tag manager runtime configuration parsed with a container.
package app.details;

import java.util.List;

public final class FetchDetails {
    public final List values;

    public FetchDetails(List values) {
        this.values = values;
    }
}
