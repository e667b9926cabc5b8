// Stand-in for DataTransport's unit of work run against a transport context.
package app.scheduling;

import app.tasks.Context2;

public interface Callback {
    Object runWith(Context2 context);
}
