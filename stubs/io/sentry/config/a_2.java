// Minified facade (io.sentry.config.a_2) of Kotlin's Result.throwOnFailure and activity-compose's rememberLauncherForActivityResult, each forwarding to the real function;
// b, d and f are the app's own texts that TaggedAction and others call under this name.
package io.sentry.config;

import androidx.activity.compose.ActivityComposeKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    /** Result.throwOnFailure: rethrows the exception a failed result holds. */
    public static void y(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** rememberLauncherForActivityResult in the running composition. */
    public static ActivityResultLauncher t(ActivityResultContract contract, Function1 onResult, Composer composer) {
        return ActivityComposeKt.rememberLauncherForActivityResult(contract, onResult);
    }

    /** Packs two floats into one long, x in the high half: an Offset's packed value. */
    public static long e(float x, float y) {
        return e(Float.floatToRawIntBits(x), Float.floatToRawIntBits(y));
    }

    /** Packs two ints into one long, x in the high half: an IntOffset's packed value. */
    public static long e(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    /** The app's list text (TaggedAction's kind 5): d under another name. */
    public static void b(androidx.compose.ui.Modifier modifier, java.util.List items, Composer composer, int changed) {
        d(modifier, items, composer, changed);
    }

    /** The app's numbered text (TaggedAction's kind 7): the number, then the text. */
    public static void f(androidx.compose.ui.Modifier modifier, int number, String text, Composer composer, int changed) {
        app.subscription.StringResources.Text(modifier, number + " " + text, composer, 0);
    }

    /** The items of a list, each as its text, one under another. */
    public static void d(androidx.compose.ui.Modifier modifier, java.util.List<?> items, Composer composer, int changed) {
        app.ui.components.ComponentsKt.TextList(modifier, items, composer, changed);
    }
}
