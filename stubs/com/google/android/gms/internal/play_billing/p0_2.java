// Stand-in for Play Billing's internal BillingHelper (bundle codes and logging).
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

import app.billing2.BillingResult;

public final class p0_2 {
    public static final int a = Runtime.getRuntime().availableProcessors();

    public static int a(String tag, Bundle bundle) {
        if (bundle == null) {
            Log.w(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        // An absent code counts as success (0) here with no log, whereas the library also logs a
        // verbose note.
        if (code == null) {
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        Log.w(tag, "Unexpected type for bundle response code: ".concat(code.getClass().getName()));
        return 6;
    }

    public static String c(String tag, Bundle bundle) {
        if (bundle == null) {
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        return message == null ? "" : message.toString();
    }

    public static void d(String tag, String message) {
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, message);
        }
    }

    public static void f(String tag, String message, Throwable th) {
        Log.w(tag, message, th);
    }

    public static Bundle g(BillingResult result, int reason) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", result.code);
        bundle.putString("DEBUG_MESSAGE", result.message);
        bundle.putInt("LOG_REASON", reason);
        return bundle;
    }
}
