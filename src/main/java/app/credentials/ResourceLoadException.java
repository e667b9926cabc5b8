/*
 * Marks a resource load failure apart from other I/O errors; the network loader reports it with
 * its own code.
 */
package app.credentials;

import java.io.IOException;

public final class ResourceLoadException extends IOException {
    public ResourceLoadException(String message) {
        super(message);
    }
}
