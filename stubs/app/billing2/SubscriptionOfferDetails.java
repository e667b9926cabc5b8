// Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails and its PricingPhase.
package app.billing2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SubscriptionOfferDetails {
    /** getOfferId. */
    public final String id;
    public final String offerToken;
    public final List<PricingPhase> pricingPhases = new ArrayList<>();

    public SubscriptionOfferDetails(JSONObject json) throws JSONException {
        id = json.optString("offerId");
        offerToken = json.getString("offerIdToken");
        JSONArray phases = json.getJSONArray("pricingPhases");
        for (int i = 0; i < phases.length(); i++) {
            JSONObject phase = phases.getJSONObject(i);
            // Only the price, currency and period are kept, while Play Billing's PricingPhase also
            // carries the formatted price, the billing cycle count and the recurrence mode.
            pricingPhases.add(new PricingPhase(phase.getLong("priceAmountMicros"), phase.getString("priceCurrencyCode"), phase.getString("billingPeriod")));
        }
    }

    public static final class PricingPhase {
        public final long priceAmountMicros;
        public final String priceCurrencyCode;
        public final String billingPeriod;

        public PricingPhase(long priceAmountMicros, String priceCurrencyCode, String billingPeriod) {
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
            this.billingPeriod = billingPeriod;
        }
    }
}
