/*
 * Carries one session command chosen by an integer kind: dispatch turns the kind into a
 * remote-service call, bindCallback registers a completer for the session's id, and invoke reports
 * the session's state to a request target.
 */
package app.ipc2;

import android.os.RemoteException;

import app.common.Completer;
import app.common.RequestTarget;
import app.common.ResultWrapper;
import app.util.Invocable;
import app.util.Registrable;

public final class SessionAction implements Transaction, Invocable, Registrable {
    public final int kind;
    public final Session holder;

    public SessionAction(final Session holder, final int n) {
        this.kind = n;
        this.holder = holder;
    }

    @Override
    public void dispatch(final RemoteService remoteService, final int n) throws RemoteException {
        // Kinds 0, 1, 4, 6 and 7 map to play, pause, stop, next and previous; any other value,
        // such as 2 or 5, reaches default and calls prepare.
        switch (this.kind) {
            default: {
                remoteService.prepare(this.holder.caller, n);
                return;
            }
            case 0: {
                remoteService.play(this.holder.caller, n);
                return;
            }
            case 1: {
                remoteService.pause(this.holder.caller, n);
                return;
            }
            case 4: {
                remoteService.stop(this.holder.caller, n);
                return;
            }
            case 6: {
                remoteService.seekToNext(this.holder.caller, n);
                return;
            }
            case 7: {
                remoteService.seekToPrevious(this.holder.caller, n);
                return;
            }
        }
    }

    @Override
    public void bindCallback(final Object o, final Completer c) {
        final RequestTarget requestTarget = (RequestTarget)o;
        final Session holder = this.holder;
        final int id = holder.id;
        holder.getClass();
        // The completer is wrapped in a ResultWrapper and registered under the session's id.
        requestTarget.register(id, new ResultWrapper(c));
    }

    @Override
    public void invoke(final Object o) {
        // Kind 2 and every other kind take the same path, passing the session's current state to
        // onChanged.
        switch (this.kind) {
            default: {
                ((RequestTarget)o).onChanged(this.holder.state);
                return;
            }
            case 2: {
                ((RequestTarget)o).onChanged(this.holder.state);
                return;
            }
        }
    }
}
