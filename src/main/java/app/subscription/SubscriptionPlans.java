/*
 * Builds sample data for a subscription choice when the class is initialized, and provides a
 * helper that builds a checkout URL. The sample has nine programs that differ only in id, seven
 * feedback entries that differ only in id, and annual and monthly USD plans, all combined into a
 * ChoseSubscription with "annual" selected. The URL helper starts from a string resource and
 * appends the two prices; then w1_2.m adds the currency part.
 */
package app.subscription;

import com.google.android.gms.internal.measurement.w1_2;
import com.iamviva.app.ui.theme.ColorName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.learning.Feedback;
import app.learning.Program;
import app.billing3.SubscriptionInfo;
import app.billing3.Recurrence;
import androidx.compose.runtime.Composer;

public abstract class SubscriptionPlans {
    static {
        ColorName primaryColor = ColorName.Eggplant;
        ColorName secondaryColor = ColorName.LightStone;
        // The ids run from 0 to 8; every other field is the same in all nine entries.
        List programs = CollectionsKt.listOf(new Program[]{new Program(0, "Relationships", "", primaryColor, secondaryColor, 1), new Program(1, "Relationships", "", primaryColor, secondaryColor, 1), new Program(2, "Relationships", "", primaryColor, secondaryColor, 1), new Program(3, "Relationships", "", primaryColor, secondaryColor, 1), new Program(4, "Relationships", "", primaryColor, secondaryColor, 1), new Program(5, "Relationships", "", primaryColor, secondaryColor, 1), new Program(6, "Relationships", "", primaryColor, secondaryColor, 1), new Program(7, "Relationships", "", primaryColor, secondaryColor, 1), new Program(8, "Relationships", "", primaryColor, secondaryColor, 1)});
        // The ids run from 0 to 6, and the text, age and country are identical in every entry.
        List feedbacks = CollectionsKt.listOf(new Feedback[]{new Feedback(0, "muy ch\u00e9vere interesante", "hace 1 semana", "MX"), new Feedback(1, "muy ch\u00e9vere interesante", "hace 1 semana", "MX"), new Feedback(2, "muy ch\u00e9vere interesante", "hace 1 semana", "MX"), new Feedback(3, "muy ch\u00e9vere interesante", "hace 1 semana", "MX"), new Feedback(4, "muy ch\u00e9vere interesante", "hace 1 semana", "MX"), new Feedback(5, "muy ch\u00e9vere interesante", "hace 1 semana", "MX"), new Feedback(6, "muy ch\u00e9vere interesante", "hace 1 semana", "MX")});
        Recurrence annualRecurrence = Recurrence.ANNUAL;
        SubscriptionInfo annualPlan = new SubscriptionInfo("annual", true, 89990000L, "USD", annualRecurrence, "", null, null);
        Recurrence monthlyRecurrence = Recurrence.MONTHLY;
        // The monthly plan mirrors the annual one apart from its id, amount and
        // Recurrence.MONTHLY.
        SubscriptionInfo monthlyPlan = new SubscriptionInfo("monthly", true, 9990000L, "USD", monthlyRecurrence, "", null, null);
        // Builds sample plan data; the result is not stored.
        new ChoseSubscription(null, "50,000", programs, feedbacks, annualPlan, monthlyPlan, "annual", false, false, false);
    }

    public static final String buildCheckoutUrl(float monthlyPrice, float yearlyPrice, String currency, Composer composer) {
        // Looks up the base URL from a string resource by its numeric id, in the current
        // composition.
        String baseUrl = StringResources.stringOf(2131755360, composer);
        // The builder text is the base followed by the two prices. For example, with 9.99f and
        // 89.99f it reads "<base>?monthly_price=9.99&yearly_price=89.99". That text, "&currency="
        // and the currency go to w1_2.m, whose result is returned.
        return w1_2.m(new StringBuilder().append(baseUrl).append("?monthly_price=").append(monthlyPrice).append("&yearly_price=").append(yearlyPrice), "&currency=", currency);
    }
}
