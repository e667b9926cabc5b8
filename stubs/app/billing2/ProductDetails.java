// Stand-in for Play Billing's ProductDetails, parsed from the store's JSON.
package app.billing2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProductDetails {
    public final String json;
    public final String productId;
    public final String productType;
    /** getSubscriptionOfferDetails: a subscription's offers, null for other products. */
    public final List<SubscriptionOfferDetails> offers;

    public ProductDetails(String json) throws JSONException {
        this.json = json;
        JSONObject parsed = new JSONObject(json);
        this.productId = parsed.optString("productId");
        this.productType = parsed.optString("type");
        if (productId.isEmpty()) {
            throw new IllegalArgumentException("Product id cannot be empty.");
        }
        if (productType.isEmpty()) {
            throw new IllegalArgumentException("Product type cannot be empty.");
        }
        // Only the id, the type and the subscription offers are read, while Play Billing's
        // ProductDetails also parses the title, the name, the description and one-time purchase
        // offers.
        JSONArray array = parsed.optJSONArray("subscriptionOfferDetails");
        if (array == null) {
            offers = null;
        } else {
            offers = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                offers.add(new SubscriptionOfferDetails(array.getJSONObject(i)));
            }
        }
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + json + "', productId='" + productId + "', productType='" + productType + "'}";
    }
}
