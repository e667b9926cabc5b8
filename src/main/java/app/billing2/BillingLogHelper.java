/*
 * Builds billing log payloads from a BillingResult's code and message plus a reason and an event
 * type, and shortens exceptions to class-and-message strings. Each payload method follows the same
 * sequence: create a builder, call g() before each static setter that writes to the builder's u
 * message, then build with b(). Every method catches its own failure, logs it under the
 * BillingLogger tag and returns null. Callers therefore have to handle a null payload or
 * description.
 */
package app.billing2;

import com.google.android.gms.internal.play_billing.Q1_2;
import com.google.android.gms.internal.play_billing.R1_2;
import com.google.android.gms.internal.play_billing.T1_2;
import com.google.android.gms.internal.play_billing.U1_2;
import com.google.android.gms.internal.play_billing.V1_2;
import com.google.android.gms.internal.play_billing.f1_2;
import com.google.android.gms.internal.play_billing.p0_2;

public abstract class BillingLogHelper {
    static {
        // Reading this field initializes BillingConstants, so its action registration has run
        // before any static method here is first used.
        int i = BillingConstants.defaultCode;
    }

    /**
     * Returns null for a null exception, and also when building the text itself fails.
     */
    public static String describeException(Exception exc) {
        if (exc == null) {
            return null;
        }
        try {
            String simpleName = exc.getClass().getSimpleName();
            String message = exc.getMessage();
            // A null message becomes empty, so the result then ends with a bare colon.
            if (message == null) {
                message = "";
            }
            String str = simpleName + ":" + message;
            int i = p0_2.a;
            // Caps the text at 40 characters. For example, an IllegalStateException with message
            // "x" gives "IllegalStateException:x", which is 23 characters and stays whole, while
            // longer text is cut at 40.
            if (str.length() > 40) {
                str = str.substring(0, 40);
            }
            return str;
        } catch (Throwable th) {
            p0_2.f("BillingLogger", "Unable to get truncated exception info", th);
            return null;
        }
    }

    /**
     * Nests a details message (code, message, reason) inside an event message that also carries
     * eventType. A null payloadInfo throws inside the try, so the method returns null.
     */
    public static R1_2 createEventPayload(int reason, int eventType, BillingResult payloadInfo) {
        try {
            Q1_2 eventBuilder = R1_2.q();
            U1_2 detailsBuilder = V1_2.r();
            int code = payloadInfo.code;
            detailsBuilder.g();
            V1_2.p((V1_2) detailsBuilder.u, code);
            String message = payloadInfo.message;
            detailsBuilder.g();
            V1_2.o((V1_2) detailsBuilder.u, message);
            detailsBuilder.h(reason);
            eventBuilder.h(detailsBuilder);
            eventBuilder.g();
            R1_2.p((R1_2) eventBuilder.u, eventType);
            return (R1_2) eventBuilder.b();
        } catch (Exception e) {
            p0_2.f("BillingLogger", "Unable to create logging payload", e);
            return null;
        }
    }

    /**
     * Works like createEventPayload but also sets detail when it is non-null, and catches any
     * Throwable rather than only Exception.
     */
    public static R1_2 createEventPayloadWithString(int reason, int eventType, BillingResult payloadInfo, String detail) {
        try {
            U1_2 detailsBuilder = V1_2.r();
            int code = payloadInfo.code;
            detailsBuilder.g();
            V1_2.p((V1_2) detailsBuilder.u, code);
            String message = payloadInfo.message;
            detailsBuilder.g();
            V1_2.o((V1_2) detailsBuilder.u, message);
            detailsBuilder.h(reason);
            if (detail != null) {
                detailsBuilder.g();
                V1_2.n((V1_2) detailsBuilder.u, detail);
            }
            Q1_2 eventBuilder = R1_2.q();
            eventBuilder.h(detailsBuilder);
            eventBuilder.g();
            R1_2.p((R1_2) eventBuilder.u, eventType);
            return (R1_2) eventBuilder.b();
        } catch (Throwable th) {
            p0_2.f("BillingLogger", "Unable to create logging payload", th);
            return null;
        }
    }

    /**
     * Wraps the single int in a T1_2 message, or returns null if building fails.
     */
    public static T1_2 createCodePayload(int i) {
        try {
            f1_2 builder = T1_2.p();
            builder.g();
            T1_2.o((T1_2) builder.u, i);
            return (T1_2) builder.b();
        } catch (Exception e) {
            p0_2.f("BillingLogger", "Unable to create logging payload", e);
            return null;
        }
    }
}
