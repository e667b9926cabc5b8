// Stands in for play-services' ApiException: the failure of a call with its status.
package apiclient;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        // Unlike play-services' ApiException, the message stops after the code and leaves out the
        // status message.
        super(status.statusCode + ": ");
        this.status = status;
    }
}
