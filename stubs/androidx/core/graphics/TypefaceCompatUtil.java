// Stand-in for AndroidX core's TypefaceCompatUtil (androidx.core.graphics), whose temp-file helpers the app bundles in app.util.ViewModelHelpers.
package androidx.core.graphics;

import android.content.Context;
import android.content.res.Resources;

import app.util.ViewModelHelpers;

import java.io.File;

public final class TypefaceCompatUtil {
    private TypefaceCompatUtil() {
    }

    public static File getTempFile(Context context) {
        return ViewModelHelpers.INSTANCE.createTempFontFile(context);
    }

    public static boolean copyToFile(File file, Resources resources, int id) {
        return ViewModelHelpers.INSTANCE.copyRawResourceToFile(file, resources, id);
    }
}
