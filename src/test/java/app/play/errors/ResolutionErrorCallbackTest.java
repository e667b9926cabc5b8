/*
 * Checks ResolutionErrorCallback. It keeps a pending connection failure in pendingError, carries
 * it across recreation through the saved Bundle, and reports resolution outcomes to ClientManager
 * as messages on the manager's handler. A LessonActionHandler over a plain activity hosts the
 * callbacks. The tests look for outcome messages with hasMessages, clearing the queue where only
 * new messages should count.
 */
package app.play.errors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import playservices.ConnectionFailure;

@RunWith(RobolectricTestRunner.class)
public class ResolutionErrorCallbackTest {
    private final LessonActionHandler host = new LessonActionHandler(Robolectric.buildActivity(Activity.class).get());
    private final ClientManager manager = new ClientManager(Looper.getMainLooper());
    private final ResolutionErrorCallback callback = new ResolutionErrorCallback(host, manager);

    @Test
    public void pendingErrorSurvivesRecreation() {
        // Failure with error code 4 for client 7.
        callback.pendingError.set(new NavItem(new ConnectionFailure(4), 7));
        Bundle saved = new Bundle();
        callback.onSaveInstanceState(saved);

        ResolutionErrorCallback recreated = new ResolutionErrorCallback(host, manager);
        // Restores the pending failure from the bundle and adds the callback to the host, where it
        // sits at index 1 of host.callbacks.
        recreated.onCreate(saved);
        NavItem pending = (NavItem) recreated.pendingError.get();
        assertEquals(4, pending.failure.errorCode);
        assertEquals(7, pending.clientId);
        assertSame(recreated, host.callbacks.get(1));

        // A bundle with no saved failure leaves nothing pending.
        recreated.onCreate(new Bundle());
        assertNull(recreated.pendingError.get());
    }

    @Test
    public void resolutionOutcomesReachTheManager() {
        callback.pendingError.set(new NavItem(new ConnectionFailure(4), 7));
        // Request code 1 with result 0 clears the pending failure and queues message 5.
        callback.onActivityResult(1, 0, null);
        assertNull(callback.pendingError.get());
        assertTrue(manager.handler.hasMessages(5));

        // Result -1, Activity.RESULT_OK, queues message 3 instead.
        callback.onActivityResult(1, -1, null);
        assertTrue(manager.handler.hasMessages(3));

        // Play services are missing here, and with no pending error nothing is reported.
        manager.handler.removeCallbacksAndMessages(null);
        callback.onActivityResult(2, 0, null);
        assertFalse(manager.handler.hasMessages(5));

        // A cancel queues message 5 even though nothing is pending.
        callback.onCancel(null);
        assertTrue(manager.handler.hasMessages(5));
    }
}
