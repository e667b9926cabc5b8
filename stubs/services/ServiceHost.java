// Stand-in for the media browser service host of its clients.
package services;

import java.util.HashMap;

public final class ServiceHost {
    public final HashMap clients = new HashMap();
    public Object currentRecord;
}
