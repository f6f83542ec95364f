package mx.brirelia.session;

import okhttp3.RequestBody;

/**
 * The identity checks' upload-progress request body, with its listener under the name the
 * face-scan sessions give it.
 */
public class ProgressRequestBody extends mx.com.lanlevo.core41.zoom.ProgressRequestBody {

    /** Told of the bytes written so far and the body's full length. */
    public interface ProgressListener extends Listener {
    }

    public ProgressRequestBody(RequestBody body, ProgressListener listener) {
        super(body, listener);
    }
}
