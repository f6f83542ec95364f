// Stand-in for the file-browser library (com.files.browser.core) that no registry serves: a source of
// document roots and their documents, written from this project's callers. The documents it serves
// follow the framework's DocumentsContract columns and calls.
package com.files.browser.core;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Point;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Collection;

public abstract class RootsProvider {
    private final Context context;

    public RootsProvider(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract Collection getRoots() throws FileNotFoundException;

    public abstract String getId();

    public abstract String getName();

    public abstract int getIcon();

    public abstract Cursor queryChildDocuments(String parentDocumentId, String[] projection, String displayNameFilter, String sortOrder) throws FileNotFoundException;

    public abstract Cursor queryDocument(String documentId, String[] projection) throws FileNotFoundException;

    public abstract ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal) throws FileNotFoundException;

    public abstract Uri getDocumentThumbnailUri(String documentId, Point sizeHint, CancellationSignal signal) throws FileNotFoundException, ThumbnailException;

    public abstract String createDocument(String parentDocumentId, String mimeType, String displayName) throws FileNotFoundException;

    /** Opens the file in the mode given as "r", "w", "rw" and the like. */
    protected ParcelFileDescriptor descriptorFromFile(File file, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }
}
