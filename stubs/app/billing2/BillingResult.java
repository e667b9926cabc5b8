// Stand-in for Play Billing's BillingResult (response code and debug message).
package app.billing2;

public final class BillingResult {
    public final int code;
    public final String message;

    public BillingResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
