// Stand-in for the tag manager fetch result: status, source, resource and runtime details.
package app.credentials;

import app.details.FetchDetails;
import com.google.android.gms.common.api.Status;

public final class FetchResult {
    public final Status status;
    public final int source;
    public final ActionScope resource;
    public final FetchDetails details;

    public FetchResult(Status status, int source, ActionScope resource, FetchDetails details) {
        this.status = status;
        this.source = source;
        this.resource = resource;
        this.details = details;
    }

    public String sourceName() {
        switch (source) {
            case 0:
                return "Network";
            case 1:
                return "Saved file on disk";
            case 2:
                return "Default asset file";
            default:
                return "Unknown source";
        }
    }
}
