/*
 * Sends a batch of items to a remote service in one call: dispatch bundles each stored item, wraps
 * the immutable list in a BatchParcel and passes the session's caller, flags and timeout.
 */
package app.ipc2;

import android.os.RemoteException;

import java.util.List;

import com.google.common.collect.ImmutableList;
import app.common.BatchParcel;
import app.common.Bundleable;

public final class ItemSender implements Transaction {
    public final List items;
    public final Session owner;
    public final int flags;
    public final long timeout;

    public ItemSender(final Session session, final List list, final int itemOptions, final long n) {
        this.owner = session;
        this.items = list;
        this.flags = itemOptions;
        this.timeout = n;
    }

    @Override
    public final void dispatch(final RemoteService remoteService, final int n) throws RemoteException {
        final ImmutableList.Builder builder = ImmutableList.builder();
        for (int i = 0; i < this.items.size(); ++i) {
            // Every element must be Bundleable, or the cast throws before anything is sent.
            builder.add(((Bundleable)this.items.get(i)).toBundle(true));
        }
        remoteService.sendItems(this.owner.caller, n, new BatchParcel(builder.build()), this.flags, this.timeout);
    }
}
