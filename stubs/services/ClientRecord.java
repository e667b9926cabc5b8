// Stand-in for a media browser service client record and its subscriptions.
package services;

import java.util.HashMap;

public final class ClientRecord {
    public final HashMap subscriptions = new HashMap();
}
