// Stand-in for the Play Store's billing service: answers product details from its catalog and
// owns no purchase unless a test sets one.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class b_2 implements d_2 {
    /** Product JSON by product id, as the store lists them. */
    public final Map<String, String> catalog = new LinkedHashMap<>();
    public final Map<String, String> types = new LinkedHashMap<>();
    /** Purchase JSON by product type; empty, since nothing is ever paid here. */
    public final Map<String, ArrayList<String>> purchases = new LinkedHashMap<>();
    /** The product ids of each details request, in order. */
    public final ArrayList<ArrayList<String>> detailsRequests = new ArrayList<>();

    public void addProduct(String json) throws JSONException {
        JSONObject product = new JSONObject(json);
        catalog.put(product.getString("productId"), json);
        types.put(product.getString("productId"), product.getString("type"));
    }

    /** Only a test's own call records a purchase. */
    public void setPurchase(String productType, String json) {
        purchases.computeIfAbsent(productType, k -> new ArrayList<>()).add(json);
    }

    @Override
    public IBinder asBinder() {
        // Null here; a service reached through the Play Store returns its IBinder.
        return null;
    }

    /** getPurchases: the owned items of a type. */
    public Bundle E1(String packageName, String type, String continuationToken) throws RemoteException {
        ArrayList<String> owned = purchases.getOrDefault(type, new ArrayList<>());
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(owned));
        // The Play Store's getPurchases reply stores signatures under INAPP_DATA_SIGNATURE_LIST
        // and also sends INAPP_PURCHASE_ITEM_LIST; this reply uses its own key, holds empty
        // signatures and sends no item list.
        bundle.putStringArrayList("INAPP_PURCHASE_SIGNATURE_LIST", new ArrayList<>(Collections.nCopies(owned.size(), "")));
        return bundle;
    }

    /** getPurchases with extra params. */
    public Bundle F1(int apiVersion, String packageName, String type, String continuationToken, Bundle extras) throws RemoteException {
        return E1(packageName, type, continuationToken);
    }

    /** getSkuDetails with extra params: the catalog entries of the asked ids and type. */
    public Bundle G1(int apiVersion, String packageName, String type, Bundle skus, Bundle extras) throws RemoteException {
        ArrayList<String> ids = skus.getStringArrayList("ITEM_ID_LIST");
        detailsRequests.add(ids);
        ArrayList<String> details = new ArrayList<>();
        for (String id : ids) {
            String json = catalog.get(id);
            if (json != null && type.equals(types.get(id))) {
                details.add(json);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        bundle.putStringArrayList("DETAILS_LIST", details);
        return bundle;
    }
}
