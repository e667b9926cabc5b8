/*
 * Builds a CredentialSavingClient on the main looper, with one object serving as both its
 * connection and its failure callbacks. It checks what comes back for a null binder, for a binder
 * with a proxy attached and for a plain binder.
 */
package credential.saving;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;

import app.play.errors.r_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import playservices.ConnectionFailure;

@RunWith(RobolectricTestRunner.class)
public class CredentialSavingClientTest {
    /**
     * Collects what the callbacks receive: the hint bundle on connect and the error code on
     * failure.
     */
    private final List<Object> outcomes = new ArrayList<>();
    private final r_2 callbacks = new r_2() {
        @Override
        public void onConnected(Bundle hint) {
            outcomes.add(hint);
        }

        @Override
        public void onConnectionFailed(ConnectionFailure failure) {
            outcomes.add(failure.errorCode);
        }
    };

    @Test
    public void localProxiesAreReusedAndNoBinderGivesNoInterface() {
        CredentialSavingClient client = new CredentialSavingClient(RuntimeEnvironment.getApplication(), Looper.getMainLooper(), new R3.A0(), callbacks, callbacks);
        assertNull(client.o(null));
        Binder binder = new Binder();
        CredentialSavingServiceProxy local = new CredentialSavingServiceProxy(binder, client.u(), 0);
        // The proxy is attached under the same string it was built with, so the binder's local
        // lookup for that string finds that very object.
        binder.attachInterface(local, client.u());
        assertSame(local, client.o(binder));
        assertTrue(client.o(new Binder()) instanceof CredentialSavingServiceProxy);
    }
}
