package com.zenrolix.androidsdk.internal;

import android.content.ContentResolver;
import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.IOException;

public class UriRequestBody extends aw.c0_2 {
    private final aw.x_2 contentType;
    private final ContentResolver resolver;
    private final Uri uri;

    public UriRequestBody(aw.x_2 contentType, ContentResolver resolver, Uri uri)
    {
        this.contentType = contentType;
        this.resolver = resolver;
        this.uri = uri;
    }

    /**
     * A new stream is opened on each call, so the body can be written more than once. If the
     * resolver returns null, this throws IOException and nothing is written.
     */
    @Override public void writeTo(pw.g_2 sink) throws IOException
    {
        var stream = resolver.openInputStream(uri);
        if (stream == null)
        {
            throw new IOException("Failed to open: " + uri);
        }

        sink.Z0(pw.q_2.k(stream));
    }

    @Nullable
    @Override
    public aw.x_2 contentType() {
        return contentType;
    }
}
