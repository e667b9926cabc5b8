// Stand-in for the tag manager resource storage: saved resources, the default asset, fetch counters and its executor.
package app.platform;

import android.content.Context;
import android.content.SharedPreferences;
import app.credentials.CredentialProviderFactory;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppEnvironment {
    public final Context context;
    public final Object contextHolder;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public AppEnvironment(Context context) {
        this.context = context;
        this.contextHolder = new CredentialProviderFactory(context, 5);
    }

    public SharedPreferences getPreferences() {
        return context.getSharedPreferences("gtm_fetch_counts", Context.MODE_PRIVATE);
    }

    public File getResourceFile(String resourceId) {
        File dir = new File(context.getFilesDir(), "google_tagmanager");
        dir.mkdirs();
        return new File(dir, "resource_" + resourceId);
    }

    public static byte[] readStream(InputStream input) throws IOException {
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read;
            while ((read = input.read(buffer)) > 0) {
                output.write(buffer, 0, read);
            }
            return output.toByteArray();
        } finally {
            input.close();
        }
    }

    // A saved resource is the fetched bytes as they were.
    public static byte[] parseResource(byte[] saved) {
        return saved;
    }
}
