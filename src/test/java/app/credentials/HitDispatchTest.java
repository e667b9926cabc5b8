/*
 * Tests building and sending analytics hits. A fake Binder stands in for the remote analytics
 * service. PluginContext supplies the client, loaders, config and a worker executor. The client
 * sends only on that worker thread, so onWorker submits each step there and waits for it to finish
 * before asserting. App metadata comes from the package and can be overridden by config, and
 * AnalyticsTracker turns numbers into coarse ranges.
 */
package app.credentials;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HitDispatchTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final PluginContext analytics = new PluginContext(context);

    // The analytics service: records each hit it receives, or fails when told to.
    private static final class Service extends Binder {
        final ArrayList<Object[]> hits = new ArrayList<>();
        boolean failing;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (failing) {
                // Throwing before reading the parcel makes the proxy see a dead service, which the
                // client must report as not sent.
                throw new RemoteException("service gone");
            }
            // The reads must follow the proxy's write order: interface token, map, long, then
            // string.
            data.enforceInterface("com.google.android.gms.analytics.internal.IAnalyticsService");
            Map params = data.readHashMap(getClass().getClassLoader());
            hits.add(new Object[] {params, data.readLong(), data.readString()});
            reply.writeNoException();
            return true;
        }
    }

    private void onWorker(Runnable task) throws Exception {
        // Blocks until the task has run on the worker, so its results are visible here and
        // exceptions thrown there surface through get.
        analytics.worker.submit(task).get();
    }

    @Test
    public void buildsAndDispatchesAHitWithSessionAndAppMetadata() throws Exception {
        Service service = new Service();
        analytics.client.service = new AnalyticsServiceProxy(service);
        analytics.trackerLoader.recordTimestamp();
        new DelegatingRunnable(analytics.trackerLoader, 1).run();
        // The second runnable goes through the worker because that is the only thread on which the
        // client may send.
        onWorker(new DelegatingRunnable(analytics.trackerLoader, 0));

        assertEquals(1, service.hits.size());
        AppMetadata metadata = (AppMetadata) analytics.metadataLoader.target;
        assertEquals("com.iamviva.app", metadata.appId);
        // The app name from the loaded metadata is sent under the "an" parameter.
        assertEquals(metadata.appName, ((Map) service.hits.get(0)[0]).get("an"));
        assertEquals("/collect", service.hits.get(0)[2]);
    }

    @Test
    public void theClientSendsOnlyOnTheWorkerThroughAServiceThatAnswers() throws Exception {
        Hit hit = new Hit(new java.util.HashMap(), 5L, true);
        // Called from the test thread, sendHit throws instead of sending.
        assertThrows(IllegalStateException.class, () -> analytics.client.sendHit(hit));
        boolean[] sent = new boolean[3];
        // No service, then a failing one: nothing is sent.
        onWorker(() -> sent[0] = analytics.client.sendHit(hit));
        Service service = new Service();
        service.failing = true;
        analytics.client.service = new AnalyticsServiceProxy(service);
        onWorker(() -> sent[1] = analytics.client.sendHit(hit));
        service.failing = false;
        onWorker(() -> sent[2] = analytics.client.sendHit(hit));
        // The results read false with no service, false while the service throws RemoteException,
        // and true once it answers.
        assertArrayEquals(new boolean[] {false, false, true}, sent);
        // The hit's long reaches the service unchanged.
        assertEquals(5L, service.hits.get(0)[1]);
        // Disconnecting drops the service.
        onWorker(analytics.client::disconnect);
        // isConnected is checked on the worker as well, after the disconnect has finished there.
        onWorker(() -> assertFalse(analytics.client.isConnected()));
    }

    @Test
    public void configOverridesTheAppNameAndEmptyValuesNeverOverwrite() {
        // Setting the config's name before initialize lets the loader take it in place of the
        // package's own label.
        AppConfig config = (AppConfig) analytics.config;
        config.appName = "Configured";
        AppInfoLoader loader = new AppInfoLoader(analytics);
        loader.initialize();
        AppMetadata metadata = (AppMetadata) loader.target;
        assertEquals("Configured", metadata.appName);
        assertEquals("com.iamviva.app", metadata.appId);

        AppMetadata other = new AppMetadata();
        other.appVersion = "2.0";
        metadata.appVersion = "";
        // copyTo skips empty values: the empty appVersion leaves the target's "2.0" in place,
        // while the non-empty appName is copied over.
        metadata.copyTo(other);
        assertEquals("2.0", other.appVersion);
        assertEquals("Configured", other.appName);
    }

    @Test
    public void abbreviatesValuesByMagnitude() {
        // Numbers of 100 or more in magnitude become a digit-count range such as 1000...9999, and
        // negatives get signed bounds. 99 is kept as it is, booleans print as text, and any other
        // value becomes "-".
        assertEquals("1000...9999", AnalyticsTracker.abbreviateValue(4321));
        assertEquals("-100...-999", AnalyticsTracker.abbreviateValue(-250L));
        assertEquals("99", AnalyticsTracker.abbreviateValue(99));
        assertEquals("true", AnalyticsTracker.abbreviateValue(true));
        assertEquals("-", AnalyticsTracker.abbreviateValue("text"));
    }
}
