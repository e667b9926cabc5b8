// Stand-in for the EES program that runs on an event (minified name).
package com.google.android.gms.internal.measurement;

import events.EventContext;

public final class v_2 {
    public final EventContext c = new EventContext();

    // Runs the program on the event; true when it applied.
    public boolean b(c_2 event) throws I_2 {
        c.originalEvent = event;
        c.currentEvent = event;
        return true;
    }
}
