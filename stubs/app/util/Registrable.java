// Stand-in for media3's session result registration.
package app.util;

import app.common.Completer;

public interface Registrable {
    void bindCallback(Object target, Completer completer);
}
