/*
 * Answers DocumentHandler queries for java.io.File objects by delegating to File's own getters,
 * while child count is always zero and the summary always null. getFlags depends on getMimeType,
 * which gives directories a fixed type and other files one looked up by extension, with
 * application/octet-stream as the fallback.
 */
package filechooser;

import android.webkit.MimeTypeMap;

import java.io.File;

import documents.DocumentHandler;
import mime.MimeTypeUtils;

public class FileDocumentHandler extends DocumentHandler<File> {
    @Override
    public int getFlags(File file) {
        // Writable files get flags 6; bit 1 is added when the MIME type qualifies.
        int i = file.canWrite() ? 6 : 0;
        // A writable file whose type passes the thumbnail check returns 6 | 1 = 7; a read-only one
        // returns 1, or 0 otherwise.
        return MimeTypeUtils.supportsThumbnail(getMimeType(file)) ? (i | 1) : i;
    }

    @Override
    public String getMimeType(File file) {
        // Checked before the extension so a directory named like photos.jpg still gets the
        // directory type.
        if (file.isDirectory()) {
            return "vnd.android.document/directory";
        }
        // 46 is '.', the start of the file extension
        int lastIndexOf = file.getName().lastIndexOf(46);
        if (lastIndexOf < 0) {
            return "application/octet-stream";
        }
        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.getName().substring(lastIndexOf + 1));
        return mimeTypeFromExtension != null ? mimeTypeFromExtension : "application/octet-stream";
    }

    @Override
    public int getChildCount(File file) {
        return 0;
    }

    @Override
    public String getDisplayName(File file) {
        return file.getName();
    }

    @Override
    public long getSize(File file) {
        return file.length();
    }

    @Override
    public long getLastModified(File file) {
        return file.lastModified();
    }

    @Override
    public String getSummary(File file) {
        return null;
    }

    @Override
    public String getPath(File file) {
        return file.getAbsolutePath();
    }
}
