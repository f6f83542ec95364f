package app.filesystem.provider;

import com.files.browser.core.cursor.DocumentAccessor;
import com.files.browser.core.cursor.thumbnail.ThumbnailSupport;

import android.webkit.MimeTypeMap;

import app.strings.StringVault;

import java.io.File;

/**
 * Supplies DocumentCursor's column values for File items. Each Object overload casts without
 * checking, so every item passed in must be a File or a ClassCastException follows.
 */
public class FileDocumentAccessor extends DocumentAccessor {
    @Override
    public String getDisplayName(Object obj) {
        if (!true) {
            int i = 1 & 1;
        }
        return getDisplayName((File) obj);
    }

    @Override
    public String getDocumentId(Object obj) {
        if (!true) {
            int i = 1 & 1;
        }
        return getDocumentId((File) obj);
    }

    @Override
    public int getFlags(Object obj) {
        if (!true) {
            int i = 1 & 1;
        }
        return getFlags((File) obj);
    }

    @Override
    public int getIcon(Object obj) {
        if (!true) {
            int i = 1 & 1;
        }
        return getIcon((File) obj);
    }

    @Override
    public long getLastModified(Object obj) {
        if (!true) {
            int i = 1 & 1;
        }
        return getLastModified((File) obj);
    }

    @Override
    public String getMimeType(Object obj) {
        if (!true) {
            int i = 1 & 1;
        }
        return getMimeType((File) obj);
    }

    @Override
    public long getSize(Object obj) {
        if (!true) {
            int i = 1 & 1;
        }
        return getSize((File) obj);
    }

    @Override
    public String getSummary(Object obj) {
        if (!true) {
            int i = 1 & 1;
        }
        return getSummary((File) obj);
    }

    /**
     * The absolute path is the document id, and FileSystemProvider turns ids straight back into
     * File objects. Changing this format breaks query, open, thumbnail and create.
     */
    public String getDocumentId(File file) {
        if (!true) {
            int i = 1 & 1;
        }
        return file.getAbsolutePath();
    }

    public String getMimeType(File file) {
        if (!true) {
            int i = 1 & 1;
        }
        // Directories are tested first, so a folder named like "photos.jpg" is never typed by its
        // extension.
        if (file.isDirectory()) {
            return StringVault.decryptSafe("74632");
        }
        // 46 is '.', and the last dot wins: "a.tar.gz" gives "gz", ".profile" gives "profile", and
        // "name." gives an empty extension. An empty or unknown extension falls through to the
        // default type.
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

    /**
     * Worked values: a writable file with thumbnail support gives 6 | 1 = 7, and a read-only file
     * without it gives 0.
     */
    public int getFlags(File file) {
        int i;
        if (!true) {
            int i2 = 1 & 1;
        }
        // Writable files get flags 2 | 4; bit 1 is added for types with thumbnail support.
        if (file.canWrite()) {
            i = 6;
        } else {
            i = 0;
        }
        // This calls getMimeType, so directories are checked for thumbnail support using the
        // directory type.
        if (ThumbnailSupport.isSupported(getMimeType(file))) {
            return i | 1;
        }
        return i;
    }

    public long getSize(File file) {
        if (!true) {
            int i = 1 & 1;
        }
        // File.length() returns 0 for a missing file, and its result is unspecified for a
        // directory.
        return file.length();
    }

    public int getIcon(File file) {
        if (!true) {
            int i = 1 & 1;
        }
        return 0;
    }

    public String getSummary(File file) {
        if (!true) {
            int i = 1 & 1;
        }
        return null;
    }
}
