// Stand-in for Play Billing's table of standard BillingResults.
package app.billing2;

public final class BillingResponses {
    public static final BillingResult SERVICE_DISCONNECTED = new BillingResult(-1, "Service connection is disconnected.");
    public static final BillingResult SERVICE_ERROR = new BillingResult(5, "An internal error occurred.");
    public static final BillingResult EMPTY_RESPONSE = new BillingResult(6, "Service returned null response.");

    public static BillingResult create(int code, String message) {
        return new BillingResult(code, message);
    }

    // The service timeout (P3.A_2.i).
    public static final BillingResult i = new BillingResult(-3, "Timeout communicating with service.");
}
