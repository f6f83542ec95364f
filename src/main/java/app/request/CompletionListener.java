/*
 * Callback interface that receives a context, a completed request and a URI.
 */
package app.request;

import android.content.Context;
import android.net.Uri;

public interface CompletionListener {
    void onRequestCompletion(Context context, CompletionRequest request, Uri url);
}
