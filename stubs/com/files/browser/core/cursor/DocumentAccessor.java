// Stand-in for the file-browser library (com.files.browser.core) that no registry serves: reads the
// DocumentsContract columns of one item for a DocumentCursor.
package com.files.browser.core.cursor;

public abstract class DocumentAccessor {
    public abstract String getDisplayName(Object item);

    public abstract String getDocumentId(Object item);

    public abstract int getFlags(Object item);

    public abstract int getIcon(Object item);

    public abstract long getLastModified(Object item);

    public abstract String getMimeType(Object item);

    public abstract long getSize(Object item);

    public abstract String getSummary(Object item);
}
