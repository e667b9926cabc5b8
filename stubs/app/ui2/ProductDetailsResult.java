// Stand-in for Play Billing's QueryProductDetailsResult (code, message and the details found).
package app.ui2;

import java.util.List;

public final class ProductDetailsResult {
    public final int responseCode;
    public final String debugMessage;
    public final List detailsList;

    public ProductDetailsResult(int responseCode, String debugMessage, List detailsList) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
        this.detailsList = detailsList;
    }
}
