/*
 * Exposes the device's external storage to the browser core as a single root, and answers its
 * document queries with DocumentCursor objects built from File lists through one shared
 * FileDocumentAccessor. Document ids are absolute paths. Every id given to a query, open,
 * thumbnail or create call first passes through resolveUnderRoot, which throws
 * FileNotFoundException for paths that canonicalize outside the external storage directory.
 * listRoots returns nothing unless the storage state matches an expected value, and register adds
 * a new instance to ProviderRegistry.
 */
package app.filesystem.provider;

import com.files.browser.core.RootInfo;
import com.files.browser.core.ProviderRegistry;
import com.files.browser.core.cursor.thumbnail.ThumbnailSupport;
import com.files.browser.core.cursor.DocumentCursor;
import com.files.browser.core.ThumbnailException;
import com.files.browser.core.RootsProvider;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Point;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import app.strings.StringVault;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class FileSystemProvider extends RootsProvider {
    /**
     * Seven column names, filled once by the static initializer from StringVault lookups.
     */
    public static final String[] DEFAULT_DOCUMENT_PROJECTION;
    /**
     * Shared by every cursor this provider builds, so row values and thumbnail lookups use the
     * same MIME logic.
     */
    public final FileDocumentAccessor mAccessor = new FileDocumentAccessor();

    static {
        if (!true) {
            int i = 1 & 1;
        }
        String[] strArr = new String[7];
        strArr[0] = StringVault.decryptSafe("74646");
        strArr[1] = StringVault.decryptSafe("74647");
        strArr[2] = StringVault.decryptSafe("74648");
        strArr[3] = StringVault.decryptSafe("74649");
        strArr[4] = StringVault.decryptSafe("74650");
        strArr[5] = StringVault.decryptSafe("74651");
        strArr[6] = StringVault.decryptSafe("74652");
        DEFAULT_DOCUMENT_PROJECTION = strArr;
    }

    @Override
    public Collection getRoots() throws FileNotFoundException {
        if (!true) {
            int i = 1 & 1;
        }
        return listRoots();
    }

    public FileSystemProvider(Context context) {
        super(context);
    }

    public List<RootInfo> listRoots() throws FileNotFoundException {
        if (!true) {
            int i = 1 & 1;
        }
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        // The root is returned only when the storage state equals the expected string. Otherwise
        // the list is empty, so callers see no roots rather than an exception.
        if (StringVault.decryptSafe("74656").equals(Environment.getExternalStorageState())) {
            // The storage path serves as both root id and document id, which is the id form
            // queryChildDocuments expects. Free space is read at this call and is not refreshed
            // afterwards.
            return Collections.singletonList(new RootInfo(this, externalStorageDirectory.getAbsolutePath(), externalStorageDirectory.getAbsolutePath(), getContext().getString(R$string.internal_storage), R$drawable.ic_provider_filesystem, externalStorageDirectory.getFreeSpace(), 3));
        }
        return Collections.emptyList();
    }

    private File resolveUnderRoot(File file) throws FileNotFoundException {
        try {
            // Both sides are canonicalized so that ".." segments and symlinks are resolved before
            // comparing. For example, with root /storage/emulated/0, the id
            // /storage/emulated/0/../1 becomes /storage/emulated/1 and is rejected.
            String rootPath = Environment.getExternalStorageDirectory().getCanonicalPath();
            String path = file.getCanonicalPath();
            // Appending the separator keeps a sibling such as /storage/emulated/0x from passing as
            // a prefix match of /storage/emulated/0. The root itself is accepted by the equals
            // test.
            if (path.equals(rootPath) || path.startsWith(rootPath.endsWith(File.separator) ? rootPath : rootPath + File.separator)) {
                return file;
            }
        } catch (IOException e) {
            // Falls through to the exception below.
        }
        // The message carries the path as given, not its canonical form.
        throw new FileNotFoundException(file.getPath());
    }

    @Override
    public String getId() {
        if (!true) {
            int i = 1 & 1;
        }
        return StringVault.decryptSafe("74655");
    }

    @Override
    public String getName() {
        if (!true) {
            int i = 1 & 1;
        }
        return getContext().getString(R$string.filesystem_name);
    }

    @Override
    public int getIcon() {
        if (!true) {
            int i = 1 & 1;
        }
        return R$drawable.ic_provider_filesystem;
    }

    @Override
    public Cursor queryChildDocuments(String parentDocumentId, String[] projection, String displayNameFilter, String sortOrder) throws FileNotFoundException {
        if (!true) {
            int i = 1 & 1;
        }
        // If the parent is a plain file or cannot be read, listFiles returns null and the result
        // is an empty cursor rather than an error.
        File file = resolveUnderRoot(new File(parentDocumentId));
        List arrayList = new ArrayList();
        File[] files = file.listFiles();
        if (files != null) {
            for (File file2 : files) {
                // Names starting with the configured prefix are left out. Projection, filter and
                // sort order go to DocumentCursor unchanged.
                if (!file2.getName().startsWith(StringVault.decryptSafe("74657"))) {
                    arrayList.add(file2);
                }
            }
        }
        return new DocumentCursor<>(arrayList, this.mAccessor, projection, displayNameFilter, sortOrder);
    }

    @Override
    public Cursor queryDocument(String documentId, String[] projection) throws FileNotFoundException {
        if (!true) {
            int i = 1 & 1;
        }
        // The id is checked against the root but not for existence, so a missing file still yields
        // a one-row cursor.
        return new DocumentCursor<>(Collections.singletonList(resolveUnderRoot(new File(documentId))), this.mAccessor, projection, null, null);
    }

    @Override
    public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal cancellationSignal) throws FileNotFoundException {
        if (!true) {
            int i = 1 & 1;
        }
        // The mode string is passed through unchanged.
        return descriptorFromFile(resolveUnderRoot(new File(documentId)), mode);
    }

    @Override
    public Uri getDocumentThumbnailUri(String documentId, Point sizeHint, CancellationSignal cancellationSignal) throws FileNotFoundException, ThumbnailException {
        if (!true) {
            int i = 1 & 1;
        }
        File file = resolveUnderRoot(new File(documentId));
        // The thumbnail uses the same accessor MIME lookup that sets the thumbnail flag on cursor
        // rows.
        return ThumbnailSupport.getDocumentThumbnailUri(getContext(), file, documentId, this.mAccessor.getMimeType(file), sizeHint);
    }

    @Override
    public String createDocument(String parentDocumentId, String mimeType, String displayName) throws FileNotFoundException {
        if (!true) {
            int i = 1 & 1;
        }
        // Both the parent and the combined path are checked, because a displayName such as "../x"
        // could leave the root even when the parent is inside it.
        File file = resolveUnderRoot(new File(resolveUnderRoot(new File(parentDocumentId)), displayName));
        try {
            // The boolean result of createNewFile is not checked, so a file that already exists
            // also yields its path.
            file.createNewFile();
            return file.getAbsolutePath();
        } catch (IOException unused) {
            // On IOException the path is logged and null is returned in place of an id.
            Timber.e(StringVault.decryptSafe("74654") + file, new Object[0]);
            return null;
        }
    }

    public static void register(Context context) {
        if (!true) {
            int i = 1 & 1;
        }
        // Each call builds a new instance and registers it under the same key.
        ProviderRegistry.get().register(StringVault.decryptSafe("74653"), new FileSystemProvider(context));
    }
}
