// Stand-in for the file-browser library (com.files.browser.core) that no registry serves: a cursor of
// documents with DocumentsContract columns, read through a DocumentAccessor. Rows whose display name
// lacks the filter are left out; a sort order of "column" or "column DESC" orders the rows.
package com.files.browser.core.cursor;

import android.database.MatrixCursor;
import android.provider.DocumentsContract.Document;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DocumentCursor<T> extends MatrixCursor {
    private static final String[] DEFAULT_PROJECTION = {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME,
            Document.COLUMN_MIME_TYPE, Document.COLUMN_LAST_MODIFIED, Document.COLUMN_FLAGS, Document.COLUMN_SIZE,
            Document.COLUMN_SUMMARY};

    public DocumentCursor(List<T> items, DocumentAccessor accessor, String[] projection, String displayNameFilter, String sortOrder) {
        super(projection != null ? projection : DEFAULT_PROJECTION);
        String[] columns = getColumnNames();
        List<Object[]> rows = new ArrayList<>();
        for (T item : items) {
            String name = accessor.getDisplayName(item);
            if (displayNameFilter != null && (name == null || !name.contains(displayNameFilter))) {
                continue;
            }
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                row[i] = value(accessor, item, columns[i]);
            }
            rows.add(row);
        }
        if (sortOrder != null) {
            String[] parts = sortOrder.trim().split("\\s+");
            final int column = indexOf(columns, parts[0]);
            final boolean descending = parts.length > 1 && parts[1].equalsIgnoreCase("DESC");
            if (column >= 0) {
                Collections.sort(rows, (a, b) -> {
                    int c = compare(a[column], b[column]);
                    return descending ? -c : c;
                });
            }
        }
        for (Object[] row : rows) {
            addRow(row);
        }
    }

    private static int indexOf(String[] columns, String name) {
        for (int i = 0; i < columns.length; i++) {
            if (columns[i].equals(name)) return i;
        }
        return -1;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        return ((Comparable) a).compareTo(b);
    }

    private static Object value(DocumentAccessor accessor, Object item, String column) {
        switch (column) {
            case Document.COLUMN_DOCUMENT_ID: return accessor.getDocumentId(item);
            case Document.COLUMN_DISPLAY_NAME: return accessor.getDisplayName(item);
            case Document.COLUMN_MIME_TYPE: return accessor.getMimeType(item);
            case Document.COLUMN_LAST_MODIFIED: return accessor.getLastModified(item);
            case Document.COLUMN_FLAGS: return accessor.getFlags(item);
            case Document.COLUMN_SIZE: return accessor.getSize(item);
            case Document.COLUMN_SUMMARY: return accessor.getSummary(item);
            case Document.COLUMN_ICON: return accessor.getIcon(item);
            default: return null;
        }
    }
}
