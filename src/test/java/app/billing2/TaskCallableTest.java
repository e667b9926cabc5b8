/*
 * Checks the billing client's product-details query and its failure paths under Robolectric,
 * swapping the client's service field between an in-memory store, an override and null. The async
 * query splits 45 product ids into requests of at most 20, and every result arrives on the billing
 * worker thread. TaskCallable is also called directly, to see each failure reach the failure
 * callback with its message and a logged event. Finally the log helper is checked for truncation
 * and null payloads.
 */
package app.billing2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.internal.play_billing.B_2;
import com.google.android.gms.internal.play_billing.R1_2;
import com.google.android.gms.internal.play_billing.b_2;

import io.sentry.android.core.cache.a_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import load.LoadRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import params.ProductDetailsRequest;
import productdetails.ProductDetailsListener;
import pending.PendingPurchases;

@RunWith(RobolectricTestRunner.class)
public class TaskCallableTest {
    private final b_2 store = new b_2();
    private BinderStub client;
    private final List<Object> delivered = new ArrayList<>();
    private final List<String> failures = new ArrayList<>();
    private a_2 listener;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        client = new BinderStub(context, null, new PendingPurchases(false));
        // Tests replace client.service later to make the service missing, failing or serving bad
        // data.
        client.service = store;
        // The shared listener adds each delivered list to delivered and each failure message to
        // failures, so later assertions read them by index in call order.
        listener = new a_2((Function1<Object, Unit>) list -> { delivered.addAll((List) list); return Unit.INSTANCE; }, 11,
                (Function1<Object, Unit>) result -> { failures.add((String) result); return Unit.INSTANCE; });
    }

    /**
     * Adds count products p0, p1, ... of the given type to the store as JSON, and builds a request
     * for the same ids; request(2, "subs") yields queries for p0 and p1.
     */
    private ProductDetailsRequest request(int count, String type) throws Exception {
        List<ProductQuery> products = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            store.addProduct("{\"productId\":\"p" + i + "\",\"type\":\"" + type + "\",\"title\":\"Plan " + i + "\"}");
            products.add(new ProductQuery("p" + i, type));
        }
        return new ProductDetailsRequest(B_2.u(products));
    }

    @Test
    public void queriesProductDetailsInBatchesOfTwenty() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        String[] thread = new String[1];
        LoadRequest builder = new LoadRequest(18, false);
        builder.products = request(45, "subs").productList;
        // The query completes on another thread, so the latch waits up to five seconds for the
        // delivery callback, which also records that thread's name.
        client.queryProductDetailsAsync(new ProductDetailsListener(builder), new a_2((Function1<Object, Unit>) list -> {
            delivered.addAll((List) list);
            thread[0] = Thread.currentThread().getName();
            done.countDown();
            return Unit.INSTANCE;
        }, 11, null));
        assertTrue(done.await(5, TimeUnit.SECONDS));

        assertEquals("PlayBillingLibrary-1", thread[0]);

        // 45 ids in batches of 20 give three requests: p0 to p19, p20 to p39, then the five ids
        // p40 to p44. The results are joined in order, so index 44 is p44.
        assertEquals(3, store.detailsRequests.size());
        assertEquals(20, store.detailsRequests.get(0).size());
        assertEquals("p20", store.detailsRequests.get(1).get(0));
        assertEquals(5, store.detailsRequests.get(2).size());
        assertEquals(45, delivered.size());
        assertEquals("p44", ((ProductDetails) delivered.get(44)).productId);
    }

    @Test
    public void failuresEndTheQueryWithTheirCodeAndALoggedPayload() throws Exception {
        ProductDetailsRequest request = request(2, "subs");
        // With no service the query fails with the disconnected message and logs an event whose
        // code is -1.
        client.service = null;
        new TaskCallable(client, request, listener, 0).call();
        assertEquals("Service connection is disconnected.", failures.get(0));
        R1_2 event = client.loggedEvents.get(0);
        assertEquals(119, event.details.reason);
        assertEquals(-1, event.details.code);

        // The override answers every G1 call with RESPONSE_CODE 3 and a DEBUG_MESSAGE, and that
        // message is exactly what the failure callback receives.
        client.service = new b_2() {
            @Override
            public Bundle G1(int v, String pkg, String type, Bundle skus, Bundle extras) {
                Bundle bundle = new Bundle();
                bundle.putInt("RESPONSE_CODE", 3);
                bundle.putString("DEBUG_MESSAGE", "Billing unavailable");
                return bundle;
            }
        };
        new TaskCallable(client, request, listener, 0).call();
        assertEquals("Billing unavailable", failures.get(1));

        client.service = store;
        // Replacing p0's catalog entry with text that is not JSON makes decoding fail. Nothing is
        // delivered across all three failures, even though p1 is still valid.
        store.catalog.put("p0", "{not json");
        new TaskCallable(client, request, listener, 0).call();
        assertEquals("Error trying to decode SkuDetails.", failures.get(2));
        assertEquals(0, delivered.size());
    }

    @Test
    public void firstPartyProductsFailAsServiceError() throws Exception {
        // A first_party product fails before the store is asked, so no details request is
        // recorded.
        new TaskCallable(client, request(1, "first_party"), listener, 0).call();
        assertEquals("An internal error occurred.", failures.get(0));
        assertEquals(43, client.loggedEvents.get(0).details.reason);
        assertEquals(0, store.detailsRequests.size());
    }

    @Test
    public void serviceRequestsWithoutAServiceAnswerDisconnected() throws Exception {
        client.service = null;
        // With a null service, ServiceRequestCallable returns a bundle instead of throwing,
        // carrying -1 as RESPONSE_CODE plus a LOG_REASON.
        Bundle bundle = (Bundle) new ServiceRequestCallable(client, 9, "subs", null, null, new Bundle()).call();
        assertEquals(-1, bundle.getInt("RESPONSE_CODE"));
        assertEquals(119, bundle.getInt("LOG_REASON"));
    }

    @Test
    public void logHelperTruncatesAndSwallowsFailures() {
        // describeException joins the simple class name and the message cut to 18 characters, so
        // the 26-letter message keeps a to r. A null message leaves only the name and the colon,
        // and a null third argument gives a null payload instead of an exception.
        assertEquals("IllegalStateException:abcdefghijklmnopqr",
                BillingLogHelper.describeException(new IllegalStateException("abcdefghijklmnopqrstuvwxyz")));
        assertEquals("RuntimeException:", BillingLogHelper.describeException(new RuntimeException()));
        assertNull(BillingLogHelper.createEventPayload(1, 2, null));
        assertEquals(7, BillingLogHelper.createCodePayload(7).code);
    }
}
