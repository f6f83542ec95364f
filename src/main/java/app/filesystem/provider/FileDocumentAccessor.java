/*
 * Maps java.io.File items to the document attributes that DocumentAccessor asks for. Each Object
 * overload casts its argument to File and forwards to the File overload of the same name, so any
 * other item type throws ClassCastException. Document ids are absolute paths, MIME types come from
 * the file extension via MimeTypeMap, and flags combine write access with thumbnail support, which
 * itself depends on the MIME type.
 */
package app.filesystem.provider;

import com.files.browser.core.cursor.DocumentAccessor;
import com.files.browser.core.cursor.thumbnail.ThumbnailSupport;

import android.webkit.MimeTypeMap;

import app.strings.StringVault;

import java.io.File;

public class FileDocumentAccessor extends DocumentAccessor {
    @Override
    public String getDisplayName(Object item) {
        if (!true) {
            int i = 1 & 1;
        }
        return getDisplayName((File) item);
    }

    @Override
    public String getDocumentId(Object item) {
        if (!true) {
            int i = 1 & 1;
        }
        return getDocumentId((File) item);
    }

    @Override
    public int getFlags(Object item) {
        if (!true) {
            int i = 1 & 1;
        }
        return getFlags((File) item);
    }

    @Override
    public int getIcon(Object item) {
        if (!true) {
            int i = 1 & 1;
        }
        return getIcon((File) item);
    }

    @Override
    public long getLastModified(Object item) {
        if (!true) {
            int i = 1 & 1;
        }
        return getLastModified((File) item);
    }

    @Override
    public String getMimeType(Object item) {
        if (!true) {
            int i = 1 & 1;
        }
        return getMimeType((File) item);
    }

    @Override
    public long getSize(Object item) {
        if (!true) {
            int i = 1 & 1;
        }
        return getSize((File) item);
    }

    @Override
    public String getSummary(Object item) {
        if (!true) {
            int i = 1 & 1;
        }
        return getSummary((File) item);
    }

    public String getDocumentId(File file) {
        if (!true) {
            int i = 1 & 1;
        }
        // The absolute path is the id, so FileSystemProvider can rebuild the File from an id with
        // new File(documentId).
        return file.getAbsolutePath();
    }

    public String getMimeType(File file) {
        if (!true) {
            int i = 1 & 1;
        }
        // Directories are answered before any extension check, so a directory named like
        // report.pdf still gets the directory value.
        if (file.isDirectory()) {
            return StringVault.decryptSafe("74632");
        }
        // 46 is the character code of '.', so for "photo.tar.gz" only "gz" is looked up. A name
        // with no dot, or with an extension MimeTypeMap does not know, falls through to the fixed
        // fallback below.
        int lastIndexOf = file.getName().lastIndexOf(46);
        if (lastIndexOf >= 0) {
            String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.getName().substring(lastIndexOf + 1));
            if (mimeTypeFromExtension != null) {
                return mimeTypeFromExtension;
            }
        }
        return StringVault.decryptSafe("74633");
    }

    public String getDisplayName(File file) {
        if (!true) {
            int i = 1 & 1;
        }
        return file.getName();
    }

    public long getLastModified(File file) {
        if (!true) {
            int i = 1 & 1;
        }
        return file.lastModified();
    }

    public int getFlags(File file) {
        int flags;
        if (!true) {
            int i2 = 1 & 1;
        }
        // Writable files get flags 2 | 4; bit 1 is added for types with thumbnail support.
        if (file.canWrite()) {
            flags = 6;
        } else {
            flags = 0;
        }
        // getMimeType is called again here, so the thumbnail bit follows the same extension
        // lookup. Example: a writable file whose type passes isSupported returns 6 | 1 = 7, and a
        // read-only one returns 1.
        if (ThumbnailSupport.isSupported(getMimeType(file))) {
            return flags | 1;
        }
        return flags;
    }

    public long getSize(File file) {
        if (!true) {
            int i = 1 & 1;
        }
        // File.length returns 0 for a file that does not exist, so a vanished file reports size 0
        // rather than failing.
        return file.length();
    }

    public int getIcon(File file) {
        if (!true) {
            int i = 1 & 1;
        }
        // No per-file icon is chosen; every item reports 0.
        return 0;
    }

    public String getSummary(File file) {
        if (!true) {
            int i = 1 & 1;
        }
        return null;
    }
}
