/*
 * Runs one of four background jobs chosen by kind, casting receiver, argument and extra to the
 * types that job expects. Kind 0 queries product details from the billing service in batches and
 * hands the outcome to the listener held in extra. Kind 1 makes a single service call with a
 * request type and a token and returns the reply Bundle. Kind 2 prunes stored trigger URIs and
 * then reads them back. Any other kind opens a SharedPreferences file and may dispatch a stored
 * distinct id. Every cast is unchecked until call runs, so callers must pair kind with the
 * matching value types.
 */
package app.billing2;

import app.ui2.ProductDetailsResult;

import params.ProductDetailsRequest;

import measurement.AppLogger;
import measurement.Completion;
import measurement.ConfigSnapshot;
import measurement.DatabaseHelper;
import measurement.EventLog;
import measurement.FeatureFlags;
import measurement.FeatureKey;
import measurement.MeasurementCore;
import measurement.StoreTask;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Message;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.Z3_2;
import com.google.android.gms.internal.measurement.w1_2;
import com.google.android.gms.internal.play_billing.p0_2;

import events.EventHandler;
import events.EventSender;
import events.IdentityMessage;

import checks.Assert;

import tracker.MessengerHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;

/**
 * Runs one of several background tasks, chosen by {@link #kind}.
 */
public final class TaskCallable implements Callable {
    /**
     * BinderStub for kinds 0 and 1, ConfigSnapshot for kind 2, and a Context for any other kind.
     */
    public final Object receiver;
    public final int kind;
    /**
     * ProductDetailsRequest, request type, trigger-URI Bundle, or preferences file name, depending
     * on kind.
     */
    public final Object argument;
    /**
     * Result listener, token, StoreTask, or an optional MessengerHolder that may be null,
     * depending on kind.
     */
    public final Object extra;

    public TaskCallable(Object receiver, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Builds a kind 2 job; the config is stored as receiver, the bundle as argument and the task
     * as extra, which is a different order from the parameter list.
     */
    public TaskCallable(StoreTask complete, ConfigSnapshot config, Bundle bundle) {
        this.kind = 2;
        receiver = config;
        argument = bundle;
        extra = complete;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                BinderStub sessionManager = (BinderStub) receiver;
                ProductDetailsRequest productDetailsParams = (ProductDetailsRequest) argument;
                // getClass() only forces a NullPointerException here if the receiver is null,
                // before any work starts.
                sessionManager.getClass();

                ArrayList arrayList = new ArrayList<>();
                // Every batch is queried under the first product's type, so the product list must
                // be non-empty and callers should not mix product types.
                String productType = ((ProductQuery) ((com.google.android.gms.internal.play_billing.B_2) productDetailsParams.productList).get(0)).productType;
                List productList = (com.google.android.gms.internal.play_billing.B_2) productDetailsParams.productList;
                int size = productList.size();
                int start = 0;
                ProductDetailsResult productDetailsResult;
                // Each pass handles one batch, and each failure sets productDetailsResult and
                // breaks. The code after the loop then reports either the full list or the first
                // error met.
                queryLoop:
                while (true) {
                    // Success is built only after every batch has returned and parsed.
                    if (start >= size) {
                        productDetailsResult = new ProductDetailsResult(0, "", arrayList);
                        break;
                    }
                    // Products are queried in batches of 20.
                    int next = start + 20;
                    // For 45 products the batches are [0,20), [20,40) and [40,45); end is clamped
                    // to size, while next still moves start past it.
                    int end = next > size ? size : next;
                    ArrayList batch = new ArrayList<>(productList.subList(start, end));
                    ArrayList<String> productIds = new ArrayList<>();
                    int batchSize = batch.size();
                    for (int i = 0; i < batchSize; i++) {
                        productIds.add(((ProductQuery) batch.get(i)).productId);
                    }
                    // This bundle carries only the product ids; client settings go separately in
                    // extraParams, and both are passed to G1.
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("ITEM_ID_LIST", productIds);
                    bundle.putString("playBillingLibraryVersion", sessionManager.libraryVersion);
                    Bundle response;
                    try {
                        com.google.android.gms.internal.play_billing.d_2 service;
                        // The service is read under the lock for each batch, so a reset between
                        // batches stops the query even after earlier batches have succeeded.
                        synchronized (sessionManager.lock) {
                            service = sessionManager.service;
                        }
                        if (service == null) {
                            productDetailsResult = sessionManager.errorResult(BillingResponses.SERVICE_DISCONNECTED, 119, "Service has been reset to null.", null);
                            break;
                        }
                        // API level 20 is used when the client supports it, otherwise 17.
                        int apiVersion = sessionManager.api20Supported ? 20 : 17;
                        String packageName = sessionManager.context.getPackageName();
                        boolean pendingForSubscriptions = sessionManager.pendingPurchasesEnabled && sessionManager.pendingPurchasesConfig.forSubscriptions;
                        String libraryVersion = sessionManager.libraryVersion;
                        sessionManager.checkState();
                        sessionManager.checkState();
                        sessionManager.checkState();
                        sessionManager.checkState();
                        long sessionId = sessionManager.sessionId;
                        Bundle extraParams = new Bundle();
                        int billingHelperState = p0_2.a;
                        extraParams.putString("playBillingLibraryVersion", libraryVersion);
                        extraParams.putLong("billingClientSessionId", sessionId);
                        extraParams.putBoolean("enablePendingPurchases", true);
                        extraParams.putString("SKU_DETAILS_RESPONSE_FORMAT", "PRODUCT_DETAILS");
                        if (pendingForSubscriptions) {
                            extraParams.putBoolean("enablePendingPurchaseForSubscriptions", true);
                        }
                        ArrayList<String> offerTokens = new ArrayList<>();
                        ArrayList<String> serializedDocIds = new ArrayList<>();
                        int queryCount = batch.size();
                        boolean hasOfferTokens = false;
                        // Adds one offer-token slot per product. A first_party product throws a
                        // NullPointerException here, which the Exception handler below catches,
                        // ending the whole query as SERVICE_ERROR.
                        for (int i = 0; i < queryCount; i++) {
                            ProductQuery query = (ProductQuery) batch.get(i);
                            offerTokens.add(null);
                            hasOfferTokens |= !TextUtils.isEmpty(null);
                            if (query.productType.equals("first_party")) {
                                throw new NullPointerException("Serialized DocId is required for constructing ExtraParams to query ProductDetails for all first party products.");
                            }
                        }
                        if (hasOfferTokens) {
                            extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                        }
                        if (!serializedDocIds.isEmpty()) {
                            extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                        }
                        response = ((com.google.android.gms.internal.play_billing.b_2) service).G1(apiVersion, packageName, productType, bundle, extraParams);
                    } catch (DeadObjectException e2) {
                        productDetailsResult = sessionManager.errorResult(BillingResponses.SERVICE_DISCONNECTED, 43, "queryProductDetailsAsync got a remote exception (try to reconnect).", e2);
                        break;
                    } catch (Exception e3) {
                        productDetailsResult = sessionManager.errorResult(BillingResponses.SERVICE_ERROR, 43, "queryProductDetailsAsync got a remote exception (try to reconnect).", e3);
                        break;
                    }
                    if (response == null) {
                        productDetailsResult = sessionManager.errorResult(BillingResponses.EMPTY_RESPONSE, 44, "queryProductDetailsAsync got empty product details response.", null);
                        break;
                    }
                    // When DETAILS_LIST is absent, the bundle's own code decides the result. A
                    // nonzero code is passed through with its debug message, while a zero code
                    // with no list becomes an error with code 6.
                    if (!response.containsKey("DETAILS_LIST")) {
                        int responseCode = p0_2.a("BillingClient", response);
                        String debugMessage = p0_2.c("BillingClient", response);
                        if (responseCode != 0) {
                            productDetailsResult = sessionManager.errorResult(BillingResponses.create(responseCode, debugMessage), 23, w1_2.j(responseCode, "getSkuDetails() failed for queryProductDetailsAsync. Response code: "), null);
                        } else {
                            productDetailsResult = sessionManager.errorResult(BillingResponses.create(6, debugMessage), 45, "getSkuDetails() returned a bundle with neither an error nor a product detail list for queryProductDetailsAsync.", null);
                        }
                        break;
                    }
                    ArrayList<String> stringArrayList = response.getStringArrayList("DETAILS_LIST");
                    if (stringArrayList == null) {
                        productDetailsResult = sessionManager.errorResult(BillingResponses.EMPTY_RESPONSE, 46, "queryProductDetailsAsync got null response list", null);
                        break;
                    }
                    // One JSON entry that fails to parse abandons the whole query through break
                    // queryLoop; errorResult never receives the products already parsed.
                    for (int i = 0; i < stringArrayList.size(); i++) {
                        String json = stringArrayList.get(i);
                        ProductDetails productDetails;
                        try {
                            productDetails = new ProductDetails(json);
                        } catch (JSONException e) {
                            productDetailsResult = sessionManager.errorResult(BillingResponses.create(6, "Error trying to decode SkuDetails."), 47, "Got a JSON exception trying to decode ProductDetails. \n Exception: ", e);
                            break queryLoop;
                        }
                        p0_2.d("BillingClient", "Got product details: ".concat(productDetails.toString()));
                        arrayList.add(productDetails);
                    }
                    // start moves by 20 even past size, and the start >= size check at the top
                    // then ends the loop.
                    start = next;
                }
                // The outcome reaches the caller only through the listener in extra, since this
                // branch returns null.
                BillingResult billingResult = BillingResponses.create(productDetailsResult.responseCode, (String) productDetailsResult.debugMessage);
                ArrayList detailsList = (ArrayList) productDetailsResult.detailsList;
                io.sentry.android.core.cache.a_2 listener = (io.sentry.android.core.cache.a_2) extra;
                listener.b(billingResult, detailsList);

                return null;
            }
            case 1: {
                // Follows the same pattern as ServiceRequestCallable.call, but sends the package
                // name, request type and token through E1.
                BinderStub sessionManager = (BinderStub) receiver;
                String requestType = (String) argument;
                String token = (String) extra;
                BaseBundle bundle;
                try {
                    com.google.android.gms.internal.play_billing.d_2 service;
                    synchronized (sessionManager.lock) {
                        service = sessionManager.service;
                    }
                    if (service == null) {
                        bundle = p0_2.g(BillingResponses.SERVICE_DISCONNECTED, 119);
                    } else {
                        String packageName = sessionManager.context.getPackageName();
                        bundle = ((com.google.android.gms.internal.play_billing.b_2) service).E1(packageName, requestType, token);
                    }
                } catch (DeadObjectException e) {
                    BillingResult billingResult = BillingResponses.SERVICE_DISCONNECTED;
                    String details = BillingLogHelper.describeException(e);
                    bundle = p0_2.g(billingResult, 5);
                    if (details != null) {
                        bundle.putString("ADDITIONAL_LOG_DETAILS", details);
                    }
                } catch (Exception e) {
                    BillingResult billingResult = BillingResponses.SERVICE_ERROR;
                    String details = BillingLogHelper.describeException(e);
                    bundle = p0_2.g(billingResult, 5);
                    if (details != null) {
                        bundle.putString("ADDITIONAL_LOG_DETAILS", details);
                    }
                }
                return bundle;
            }
            case 2: {
                StoreTask storeTask = (StoreTask) extra;
                // The core is made ready and the worker thread confirmed before any database
                // access; the helper repeats its own thread and initialization checks before each
                // use below.
                storeTask.core.ensureReady();
                MeasurementCore core = storeTask.core;
                core.scheduler().checkOnWorkerThread();
                Z3_2.a();
                FeatureFlags featureFlags = core.featureFlags();
                ConfigSnapshot config = (ConfigSnapshot) receiver;
                // With the trigger-URI feature off, or with no app id, an empty list is returned
                // and nothing is pruned or read.
                if (!featureFlags.isEnabled(config.appId, FeatureKey.TRIGGER_URIS)) {
                    return new ArrayList();
                }
                String appId = config.appId;
                if (appId == null) {
                    return new ArrayList();
                }
                Bundle bundle = (Bundle) argument;
                // Pruning needs both arrays with equal lengths. A length mismatch is logged and
                // pruning is skipped, and a missing sources array skips it silently; in every case
                // the read below still runs.
                if (bundle != null) {
                    int[] intArray = bundle.getIntArray("uriSources");
                    long[] longArray = bundle.getLongArray("uriTimestamps");
                    if (intArray != null) {
                        if (longArray == null || longArray.length != intArray.length) {
                            core.logger().errors.log("Uri sources and timestamps do not match");
                        } else {
                            // Each index pairs a source with a cutoff: sources [1, 2] with
                            // timestamps [100, 250] delete source 1 rows at or before 100 and
                            // source 2 rows at or before 250.
                            for (int i = 0; i < intArray.length; i++) {
                                DatabaseHelper helper = core.database;
                                MeasurementCore.checkRegistered(helper);
                                String[] whereArgs = new String[3];
                                whereArgs[0] = appId;
                                whereArgs[1] = String.valueOf(intArray[i]);
                                whereArgs[2] = String.valueOf(longArray[i]);
                                Assert.checkNotEmpty(appId);
                                helper.checkOnWorkerThread();
                                helper.checkInitialized();
                                // A failed delete for one pair is logged and the loop continues
                                // with the next pair.
                                try {
                                    int delete = helper.getDatabase().delete("trigger_uris", "app_id=? and source=? and timestamp_millis<=?", whereArgs);
                                    EventLog eventLog = helper.logger().verbose;
                                    Integer source = Integer.valueOf(intArray[i]);
                                    Long timestamp = Long.valueOf(longArray[i]);
                                    eventLog.log("Pruned " + delete + " trigger URIs. appId, source, timestamp", appId, source, timestamp);
                                } catch (SQLiteException e) {
                                    helper.logger().errors.log(AppLogger.keyFor(appId), e, "Error pruning trigger URIs. appId");
                                }
                            }
                        }
                    }
                }
                DatabaseHelper helper = core.database;
                MeasurementCore.checkRegistered(helper);
                Assert.checkNotEmpty(appId);
                helper.checkOnWorkerThread();
                helper.checkInitialized();
                ArrayList triggerUris = new ArrayList();
                Cursor cursor = null;
                try {
                    try {
                        // Reads every remaining row for the app in rowid order, after any pruning
                        // above.
                        cursor = helper.getDatabase().query("trigger_uris", new String[]{"trigger_uri", "timestamp_millis", "source"}, "app_id=?", new String[]{appId}, null, null, "rowid", null);
                        // With no rows the cursor is closed and the empty mutable list is
                        // returned.
                        if (!cursor.moveToFirst()) {
                            cursor.close();
                            return triggerUris;
                        }
                        do {
                            String string = cursor.getString(0);
                            // A null trigger_uri column becomes an empty string, so each
                            // Completion gets a non-null uri.
                            if (string == null) {
                                string = "";
                            }
                            long timestampMillis = cursor.getLong(1);
                            // Completion takes source, timestamp and uri in that order, which
                            // differs from the column order of the query.
                            triggerUris.add(new Completion(cursor.getInt(2), timestampMillis, string));
                        } while (cursor.moveToNext());
                        cursor.close();
                        return triggerUris;
                    } catch (SQLiteException e) {
                        helper.logger().errors.log(AppLogger.keyFor(appId), e, "Error querying trigger uris. appId");
                        List<Completion> emptyList = Collections.emptyList();
                        if (cursor != null) {
                            cursor.close();
                        }
                        return emptyList;
                    }
                } catch (Throwable th) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    throw th;
                }
            }
            default: {
                Context context = (Context) receiver;
                String prefsName = (String) argument;
                // Mode 0 is Context.MODE_PRIVATE; the preferences are returned whether or not a
                // message is sent.
                SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, 0);
                MessengerHolder messengerHolder = (MessengerHolder) extra;
                // The distinct id is dispatched only when a holder was supplied and
                // people_distinct_id is stored; otherwise the branch just opens the preferences.
                if (messengerHolder != null) {
                    String string = sharedPreferences.getString("people_distinct_id", null);
                    if (string != null) {
                        EventSender eventSender = (EventSender) messengerHolder.sender;
                        IdentityMessage message = new IdentityMessage(string, eventSender.token);
                        EventHandler eventHandler = eventSender.handler;
                        // getClass() makes a null handler fail here, before a message is taken
                        // from the pool.
                        eventHandler.getClass();
                        // Message.obtain reuses a pooled message; only what and obj are set before
                        // it goes to the dispatcher.
                        Message obtain = Message.obtain();
                        obtain.what = 4;
                        obtain.obj = message;
                        eventHandler.dispatcher.dispatch(obtain);
                    }
                }
                return sharedPreferences;
            }
        }
    }
}
