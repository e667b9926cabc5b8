// Stand-in for Guava's Files.toByteArray, with compiled-form composables its callers name here.
package auth.login;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class ComposeHelpers {
    public static byte[] readFully(File file, FileInputStream input) throws IOException {
        try {
            // A length past Integer.MAX_VALUE is cast down here and can wrap negative, making
            // ByteArrayOutputStream throw IllegalArgumentException, where Guava throws
            // OutOfMemoryError.
            ByteArrayOutputStream output = new ByteArrayOutputStream((int) file.length());
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) > 0) {
                output.write(buffer, 0, read);
            }
            return output.toByteArray();
        } finally {
            input.close();
        }
    }

    // Compose text's LineBreak.Heading and LineBreak.Paragraph, as the rating screen's styles use them.
    public static final androidx.compose.ui.text.style.LineBreak headingWeight = androidx.compose.ui.text.style.LineBreak.Companion.getHeading();
    public static final androidx.compose.ui.text.style.LineBreak bodyWeight = androidx.compose.ui.text.style.LineBreak.Companion.getParagraph();

    // Compose foundation's Canvas in its compiled form: the drawer draws in the canvas's DrawScope.
    public static void drawCanvas(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1<Object, kotlin.Unit> onDraw, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.CanvasKt.Canvas(modifier, scope -> onDraw.invoke(scope));
    }

    // A screen's tappable section: a tap runs the callback.
    public static void ScreenSection(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0<kotlin.Unit> callback, androidx.compose.runtime.Composer composer, int changed) {
        app.ui.components.ComponentsKt.ClickableSection(modifier, (kotlin.jvm.functions.Function0) callback, composer, changed);
    }

    // The opening's body before its animation has loaded, as ComposableAction's restart calls it: the sign-in sheet's choices.
    public static void AnimatedPanel(androidx.compose.ui.Modifier.Companion modifier, LoginUiState state, kotlin.jvm.functions.Function0 onEmail, kotlin.jvm.functions.Function0 onGoogle, kotlin.jvm.functions.Function0 onPhone, androidx.compose.runtime.Composer composer, int changed) {
        OpeningEntryKt.OpeningContent(modifier, null, state, () -> 0f, onEmail, onGoogle, onPhone);
    }

    // The opening's body: the brand animation and the sign-in sheet.
    public static void StatusPanel(androidx.compose.ui.Modifier modifier, com.airbnb.lottie.LottieComposition composition, LoginUiState state, kotlin.jvm.functions.Function0 progress, kotlin.jvm.functions.Function0 onEmail, kotlin.jvm.functions.Function0 onGoogle, kotlin.jvm.functions.Function0 onPhone, androidx.compose.runtime.Composer composer, int changed) {
        OpeningEntryKt.OpeningContent(modifier, composition, state, progress, onEmail, onGoogle, onPhone);
    }
}
