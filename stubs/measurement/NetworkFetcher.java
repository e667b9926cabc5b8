// Stand-in for the measurement network fetcher.
package measurement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class NetworkFetcher {
    public final Object runtime;

    public NetworkFetcher(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public WorkScheduler getScheduler() {
        return ((MeasurementRuntime) runtime).scheduler;
    }

    public static byte[] readResponse(HttpURLConnection connection) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try (InputStream input = connection.getInputStream()) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = input.read(buffer)) > 0) {
                output.write(buffer, 0, read);
            }
        }
        return output.toByteArray();
    }
}
