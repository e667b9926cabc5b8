// Stand-in for the tag manager network client: opens a URL and closes the connection.
package app.media.core;

import app.credentials.ResourceLoadException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class ObjectHolder {
    public HttpURLConnection connection;
    public Object secondary;

    public ObjectHolder(char unused, int kind) {
    }

    // The body of a 200 response; 404 is FileNotFoundException, 403 ResourceLoadException and any
    // other status IOException.
    public InputStream openStream(String url) throws IOException {
        connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setReadTimeout(20000);
        connection.setConnectTimeout(20000);
        int code = connection.getResponseCode();
        if (code == 200) {
            return connection.getInputStream();
        }
        String message = "Bad response: " + code;
        if (code == 404) {
            throw new FileNotFoundException(message);
        }
        if (code == 403) {
            throw new ResourceLoadException(message);
        }
        throw new IOException(message);
    }

    public void closeConnection() {
        if (connection != null) {
            connection.disconnect();
        }
    }

    // The view, where this name holds a Compose ui view reference.
    public Object view;
}
