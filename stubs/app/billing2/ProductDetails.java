// Stand-in for Play Billing's ProductDetails, parsed from the store's JSON.
package app.billing2;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProductDetails {
    public final String json;
    public final String productId;
    public final String productType;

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
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + json + "', productId='" + productId + "', productType='" + productType + "'}";
    }
}
