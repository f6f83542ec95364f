/*
 * Lets OkHttp upload the content behind an Android URI by streaming it from a ContentResolver into
 * the request sink at write time, reporting the given media type as the content type.
 */
package com.zenrolix.androidsdk.internal;

import android.content.ContentResolver;
import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.IOException;

public class UriRequestBody extends okhttp3.RequestBody {
    private final okhttp3.MediaType contentType;
    private final ContentResolver resolver;
    private final Uri uri;

    public UriRequestBody(okhttp3.MediaType contentType, ContentResolver resolver, Uri uri)
    {
        this.contentType = contentType;
        this.resolver = resolver;
        this.uri = uri;
    }

    /**
     * The URI is opened again on every writeTo call, so each write reads the content afresh; a
     * null stream becomes an IOException naming the URI, and try-with-resources closes the source
     * afterwards.
     */
    @Override public void writeTo(okio.BufferedSink sink) throws IOException
    {
        var stream = resolver.openInputStream(uri);
        if (stream == null)
        {
            throw new IOException("Failed to open: " + uri);
        }

        try (var source = okio.Okio.source(stream))
        {
            sink.writeAll(source);
        }
    }

    @Nullable
    @Override
    public okhttp3.MediaType contentType() {
        return contentType;
    }
}
