// Stand-in for the file-browser library (com.files.browser.core) that no registry serves: a documents
// provider that hands every call to the RootsProvider that getDelegate gives.
package com.files.browser.core;

import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Point;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract.Root;
import android.provider.DocumentsProvider;

import java.io.FileNotFoundException;

public abstract class ProxyProvider extends DocumentsProvider {

    public abstract RootsProvider getDelegate();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor queryRoots(String[] projection) throws FileNotFoundException {
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : new String[]{
                Root.COLUMN_ROOT_ID, Root.COLUMN_DOCUMENT_ID, Root.COLUMN_TITLE, Root.COLUMN_ICON,
                Root.COLUMN_AVAILABLE_BYTES, Root.COLUMN_FLAGS});
        for (Object o : getDelegate().getRoots()) {
            RootInfo root = (RootInfo) o;
            MatrixCursor.RowBuilder row = cursor.newRow();
            row.add(Root.COLUMN_ROOT_ID, root.rootId);
            row.add(Root.COLUMN_DOCUMENT_ID, root.documentId);
            row.add(Root.COLUMN_TITLE, root.title);
            row.add(Root.COLUMN_ICON, root.icon);
            row.add(Root.COLUMN_AVAILABLE_BYTES, root.availableBytes);
            row.add(Root.COLUMN_FLAGS, root.flags);
        }
        return cursor;
    }

    @Override
    public Cursor queryDocument(String documentId, String[] projection) throws FileNotFoundException {
        return getDelegate().queryDocument(documentId, projection);
    }

    @Override
    public Cursor queryChildDocuments(String parentDocumentId, String[] projection, String sortOrder) throws FileNotFoundException {
        return getDelegate().queryChildDocuments(parentDocumentId, projection, null, sortOrder);
    }

    @Override
    public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal) throws FileNotFoundException {
        return getDelegate().openDocument(documentId, mode, signal);
    }

    @Override
    public AssetFileDescriptor openDocumentThumbnail(String documentId, Point sizeHint, CancellationSignal signal) throws FileNotFoundException {
        try {
            Uri uri = getDelegate().getDocumentThumbnailUri(documentId, sizeHint, signal);
            ParcelFileDescriptor fd = ParcelFileDescriptor.open(new java.io.File(uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
            return new AssetFileDescriptor(fd, 0, AssetFileDescriptor.UNKNOWN_LENGTH);
        } catch (ThumbnailException e) {
            throw new FileNotFoundException(e.getMessage());
        }
    }

    @Override
    public String createDocument(String parentDocumentId, String mimeType, String displayName) throws FileNotFoundException {
        return getDelegate().createDocument(parentDocumentId, mimeType, displayName);
    }
}
