// Stand-in for the tag manager resource storage: saved resources, fetch counters and its executor.
package app.platform;

import android.content.Context;
import android.content.SharedPreferences;
import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppEnvironment {
    public final Context context;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public AppEnvironment(Context context) {
        this.context = context;
    }

    public SharedPreferences getPreferences() {
        return context.getSharedPreferences("gtm_fetch_counts", Context.MODE_PRIVATE);
    }

    public File getResourceFile(String resourceId) {
        File dir = new File(context.getFilesDir(), "google_tagmanager");
        dir.mkdirs();
        return new File(dir, "resource_" + resourceId);
    }

    // A saved resource is the fetched bytes as they were.
    public static byte[] parseResource(byte[] saved) {
        return saved;
    }
}
