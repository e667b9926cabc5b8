/*
 * Tests the container load chain. loadNext walks a list of source numbers from a start index and
 * reports one FetchResult to a ResultCallback. In these tests 0, 1 and 2 act as the network, the
 * disk copy and the bundled asset. A loopback HttpServer answers network fetches with the static
 * served body and status, and each test resets both in its setup before changing them. Network
 * outcomes are counted in the storage's SharedPreferences, and the tests read those counters after
 * each load.
 */
package app.credentials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import app.loader.ComponentContext;
import app.observe.ResourceKey;
import app.request.LoadRequest;
import app.tagmanager.TagHelper;
import com.google.android.gms.common.api.Status;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import resource.ApiRepository;
import resources.ResourceStorage;

@RunWith(RobolectricTestRunner.class)
public class ContainerLoadingTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ResourceStorage storage = new ResourceStorage(context);
    private final ComponentContext loaderContext = new ComponentContext(storage);
    /**
     * The key's id also names the bundled asset that source 2 reads, so a key whose asset does not
     * exist leaves the chain with nothing to fall back on.
     */
    private final LoadRequest request = new LoadRequest(new ResourceKey("GTM-TEST"), "containers/GTM-TEST.json");
    /**
     * These are the same preferences the loader updates, so SUCCESSFUL_COUNT and FORBIDDEN_COUNT
     * read here show what a load did.
     */
    private final SharedPreferences counts = storage.getPreferences();

    /**
     * Reads container.json, found next to this class, in full. It is the body the server returns
     * for every successful fetch.
     */
    private static byte[] container() throws Exception {
        try (InputStream input = ContainerLoadingTest.class.getResourceAsStream("container.json")) {
            return input.readAllBytes();
        }
    }

    /**
     * Collects the single FetchResult of one load. The loader may answer on another thread, so a
     * one-count latch hands the result over.
     */
    private static final class Result implements ResultCallback {
        final CountDownLatch done = new CountDownLatch(1);
        FetchResult result;

        @Override
        public void onResult(FetchResult result) {
            this.result = result;
            done.countDown();
        }

        /**
         * Fails the test after ten seconds instead of hanging when the callback is never called.
         */
        FetchResult await() throws InterruptedException {
            assertTrue(done.await(10, TimeUnit.SECONDS));
            return result;
        }
    }

    // The loader's https requests go to this machine's test server, on plain http.
    private static int serverPort;
    /**
     * These are static because the server handler is built once for the whole class. They are
     * reset before every test, so one test's status cannot leak into the next.
     */
    private static byte[] served;
    private static int status = 200;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back once the server has
        // started.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/gtm/android", exchange -> {
            // A length of -1 tells HttpServer that no body follows, so only a 200 answer writes
            // the container bytes.
            exchange.sendResponseHeaders(status, status == 200 ? served.length : -1);
            if (status == 200) {
                exchange.getResponseBody().write(served);
            }
            exchange.close();
        });
        server.start();
        serverPort = server.getAddress().getPort();
        // Returning null for every other protocol leaves the JDK's own handlers in place. The
        // factory can be installed only once per JVM, which is why this runs in the once-per-class
        // setup.
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                // getFile keeps both the path and the query, so the loader's request reaches the
                // /gtm/android context with its parameters intact.
                return new URL("http", "127.0.0.1", serverPort, url.getFile()).openConnection();
            }
        });
    }

    @Before
    public void grantNetworkPermissions() throws Exception {
        served = container();
        status = 200;
        // The loader's network source depends on these requested permissions; the fallback test
        // empties this list to take the network out of the chain.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).requestedPermissions =
                new String[] {"android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE"};
    }

    @Test
    public void loadsAContainerFromTheNetworkThenDiskThenAsset() throws Exception {
        Result fromNetwork = new Result();
        // Sources are tried in list order starting at index 0, and a successful network fetch ends
        // the chain there.
        loaderContext.loadNext(request, Arrays.asList(0, 1, 2), 0, fromNetwork, storage);
        FetchResult result = fromNetwork.await();
        assertSame(Status.x, result.status);
        assertEquals(0, result.source);
        ApiRepository resource = (ApiRepository) result.resource.environment;
        assertEquals("7", resource.version);
        // Follows the first rule's "add" list to its first tag. The trackingId keeps its template
        // text "{{page}}", so parsing leaves macros unresolved.
        FunctionCall tag = (FunctionCall) ((List) ((Map) resource.rules.get(0)).get("add")).get(0);
        assertEquals("{{page}}", tag.properties.get("trackingId").toString());
        assertEquals(1, result.details.values.size());
        // One network success takes the counter from 0 to 1.
        assertEquals(1L, counts.getLong("SUCCESSFUL_COUNT", 0L));
        assertTrue(loaderContext.lastFetchTimes.containsKey("GTM-TEST"));

        // The network body was saved; the disk source reads it back and leaves the counters alone.
        storage.executor.submit(() -> { }).get();
        Result fromDisk = new Result();
        // Starting from a list holding only the disk source forces the saved copy to be read.
        loaderContext.loadNext(request, Arrays.asList(1), 0, fromDisk, storage);
        FetchResult saved = fromDisk.await();
        assertEquals(1, saved.source);
        assertEquals("7", ((ApiRepository) saved.resource.environment).version);

        // The default asset holds its own version.
        Result fromAsset = new Result();
        loaderContext.loadNext(request, Arrays.asList(2), 0, fromAsset, storage);
        FetchResult asset = fromAsset.await();
        assertSame(Status.x, asset.status);
        assertEquals(2, asset.source);
        // The asset reports version "3" while the network body reported "7", so saving the network
        // body did not replace the bundled asset.
        assertEquals("3", ((ApiRepository) asset.resource.environment).version);
        // Still 1: neither the disk load nor the asset load changes the counters.
        assertEquals(1L, counts.getLong("SUCCESSFUL_COUNT", 0L));
    }

    @Test
    public void aForbiddenNetworkFallsBackToTheAsset() throws Exception {
        status = 403;
        // apply() updates the in-memory map at once, so the loader already sees the seeded 9.
        counts.edit().putLong("SUCCESSFUL_COUNT", 9L).apply();
        Result result = new Result();
        // Network forbidden, nothing saved on disk: the asset answers.
        loaderContext.loadNext(request, Arrays.asList(0, 1, 2), 0, result, storage);
        FetchResult loaded = result.await();
        assertSame(Status.x, loaded.status);
        assertEquals(2, loaded.source);
        // Traced from the seed: 9 successes and no forbidden count before one 403 become 7 and 3.
        assertEquals(3L, counts.getLong("FORBIDDEN_COUNT", 0L));
        assertEquals(7L, counts.getLong("SUCCESSFUL_COUNT", 0L));

        // Without the network permissions, and with no asset, the chain ends in a failure.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).requestedPermissions = new String[0];
        Result missing = new Result();
        // With no permissions and no asset for GTM-NONE, both sources in the list fail and the
        // callback gets the failure status.
        loaderContext.loadNext(new LoadRequest(new ResourceKey("GTM-NONE"), "containers/GTM-NONE.json"), Arrays.asList(0, 2), 0, missing, storage);
        assertSame(Status.z, missing.await().status);
    }

    @Test
    public void corruptDataStillCountsAsANetworkSuccess() throws Exception {
        counts.edit().putLong("SUCCESSFUL_COUNT", 7L).putLong("FORBIDDEN_COUNT", 3L).apply();
        Result corrupt = new Result();
        // Feeding the bytes straight into onResourceData skips the server; a lone "{" is not valid
        // JSON, so parsing fails.
        new ContainerLoader(loaderContext, 0, request, Arrays.asList(0), 0, corrupt, storage).onResourceData("{".getBytes());
        assertSame(Status.z, corrupt.await().status);
        // Seeded at 7 and 3, the counters become 8 and 2, so a network answer counts as a success
        // even when its body cannot be parsed.
        assertEquals(8L, counts.getLong("SUCCESSFUL_COUNT", 0L));
        assertEquals(2L, counts.getLong("FORBIDDEN_COUNT", 0L));
    }

    @Test
    public void parserRejectsBadContainersAndBuildsUrls() {
        TagHelper parser = new TagHelper();
        // An empty array is rejected before any JSON parsing, with its own message.
        assertEquals("Cannot parse a 0 length byte[]",
                assertThrows(ContainerParseException.class, () -> parser.loadResource(new byte[0])).getMessage());
        // A resource object lacking the container's content and a resource that is not an object
        // at all fail with different messages.
        assertEquals("The resource data is corrupted. The container cannot be extracted from the JSON data",
                assertThrows(ContainerParseException.class, () -> parser.loadResource("{\"resource\": {}}".getBytes())).getMessage());
        assertEquals("The resource data is invalid. The container cannot be extracted from the JSON data",
                assertThrows(ContainerParseException.class, () -> parser.loadResource("{\"resource\": 1}".getBytes())).getMessage());

        ResourceKey key = new ResourceKey("A B");
        key.preview = "  ";
        // The space in the id is percent-encoded as %20, and the blank preview of two spaces does
        // not appear in the URL.
        assertEquals("https://www.google-analytics.com/gtm/android?id=A%20B&pv=-1&rv=5.0", TagHelper.buildUrl(key));
    }

    @Test
    public void serviceLoadStartsOnceAndCompletesWithoutAService() {
        ServiceContainerLoader loader = new ServiceContainerLoader(context, new ContainerServiceClient());
        // No service is connected here, so the load finishes through the failure path straight
        // away.
        new DispatchTask2(loader, "GTM-TEST", null, 0).run();
        // Not connected: the callback completes the load as failed.
        assertEquals(4, loader.loadState);
        // With the state preset to 2, a second run leaves it untouched, so the task does not start
        // another load from that state.
        loader.loadState = 2;
        new DispatchTask2(loader, "GTM-TEST", null, 0).run();
        assertEquals(2, loader.loadState);
    }
}
