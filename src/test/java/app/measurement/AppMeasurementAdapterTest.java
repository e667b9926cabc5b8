/*
 * Checks AppMeasurementAdapter's reads of user properties and conditional user properties from a
 * MeasurementService built over the application. Each query that should return data runs through
 * offMainThread, because the same calls made on the main thread return empty results. Conditional
 * properties come from a TriggerService stub placed on the object HashCombiner.resolve returns for
 * the context. The test also checks getMaxEntries' fixed value and its IllegalArgumentException on
 * an empty name.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import measurement.ConfigSnapshot;
import measurement.EventPayload;
import measurement.MeasurementContext;
import measurement.TriggerService;
import metrics.MeasurementService;
import measurement.UserAttribute;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import util.HashCombiner;

@RunWith(RobolectricTestRunner.class)
public class AppMeasurementAdapterTest {
    private final MeasurementContext context = new MeasurementContext(RuntimeEnvironment.getApplication());
    private final MeasurementService service = new MeasurementService(context);
    private final AppMeasurementAdapter adapter = new AppMeasurementAdapter(service);

    /**
     * Runs the call on a new single worker thread and blocks until it returns. A thrown exception
     * reaches the caller wrapped in ExecutionException.
     */
    private static <T> T offMainThread(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    @Test
    public void readsUserPropertiesOnTheWorkerAndDropsNullValues() throws Exception {
        service.userAttributes.add(new UserAttribute("plan", "pro"));
        service.userAttributes.add(new UserAttribute("_internal", 1L));
        // A null-valued attribute, which must be left out of every result.
        service.userAttributes.add(new UserAttribute("cleared", null));
        // Map.of equality compares contents only, so entry order does not matter.
        assertEquals(Map.of("plan", "pro", "_internal", 1L), offMainThread(adapter::getUserProperties));
        // With these arguments only plan is expected, so _internal is left out as well.
        assertEquals(Map.of("plan", "pro"), offMainThread(() -> adapter.queryUserProperties(null, "p", false)));
        // From the main thread the query is refused with an empty map.
        assertEquals(Collections.emptyMap(), adapter.getUserProperties());
    }

    @Test
    public void readsConditionalPropertiesFromTheConnectedService() throws Exception {
        Bundle property = new Bundle();
        property.putString("name", "tier");
        // Only getConditionalUserProperties returns data. The other two stub methods return null.
        HashCombiner.resolve(context).triggerService = new TriggerService() {
            @Override
            public Object getTriggerUris(ConfigSnapshot config, Bundle params) {
                return null;
            }

            @Override
            public ArrayList<Bundle> getConditionalUserProperties(String origin, String name, ConfigSnapshot config) {
                return new ArrayList<>(List.of(property));
            }

            @Override
            public byte[] buildBundle(EventPayload event, String appId) {
                return null;
            }
        };
        List properties = offMainThread(() -> adapter.getConditionalUserProperties("app", "tier"));
        assertEquals(1, properties.size());
        assertEquals("tier", ((Bundle) properties.get(0)).getString("name"));
        // The same call from the main thread gives an empty list.
        assertTrue(adapter.getConditionalUserProperties("app", "tier").isEmpty());
        // 25 is expected for any non-empty name.
        assertEquals(25, adapter.getMaxEntries("any"));
        assertThrows(IllegalArgumentException.class, () -> adapter.getMaxEntries(""));
    }
}
