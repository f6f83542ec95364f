package app.resource;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;

/**
 * Opens the response body of a connection; the network code reads every download through here.
 */
public final class ResourceStreams {

    private ResourceStreams() {
    }

    public static InputStream getInputStream(URLConnection connection) throws IOException {
        return connection.getInputStream();
    }
}
