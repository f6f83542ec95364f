/*
 * Builds OkHttp multipart form parts from a local File or a content Uri. For a Uri, the
 * ContentResolver supplies the media type when it knows it, and otherwise the file extension is
 * looked up through MimeTypeMap. A missing type raises UnknownMimeTypeException before any body is
 * built. A Uri part is named after the provider's display name, URL-encoded.
 */
package com.zenrolix.androidsdk.internal;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class MediaPartUtils {

    public static class UnknownMimeTypeException extends IOException {
    }

    public static class InvalidFileNameException extends IOException {
    }

    /**
     * File parts take their type only from the path's extension, and they use the unencoded
     * File.getName() as the part's file name.
     */
    public static okhttp3.MultipartBody.Part createFilePart(File file, String partName) throws UnknownMimeTypeException {
        okhttp3.MediaType mimeType = getMimeTypeFromFile(file.getPath());
        if (mimeType == null) throw new UnknownMimeTypeException();

        okhttp3.RequestBody filePart = okhttp3.RequestBody.create(mimeType, file);
        return okhttp3.MultipartBody.Part.createFormData(partName, file.getName(), filePart);
    }

    private static okhttp3.MediaType getMimeType(ContentResolver contentResolver, Uri uri) {
        String mimeType = resolveMimeType(contentResolver, uri);
        return mimeType == null || mimeType.isEmpty() ? null : okhttp3.MediaType.parse(mimeType);
    }

    private static String resolveMimeType(ContentResolver contentResolver, Uri uri) {
        String mimeType = contentResolver.getType(uri);
        // The resolver's type wins; the extension of the Uri path is only the fallback.
        return mimeType != null ? mimeType : getMimeTypeFromUrl(uri.getPath());
    }

    private static String getMimeTypeFromUrl(String url) {
        String fileExtension = MimeTypeMap.getFileExtensionFromUrl(url);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
    }

    private static okhttp3.MediaType getMimeTypeFromFile(String fileName) {
        String mimeType = getMimeTypeFromUrl(fileName);
        // Returns null when no type matches the extension or the path is empty.
        return mimeType == null || fileName.isEmpty() ? null : okhttp3.MediaType.parse(mimeType);
    }

    public static okhttp3.MultipartBody.Part createUriPart(ContentResolver contentResolver, Uri uri, String partName) throws UnknownMimeTypeException, InvalidFileNameException, UnsupportedEncodingException {
        okhttp3.MediaType mimeType = getMimeType(contentResolver, uri);
        if (mimeType == null) throw new UnknownMimeTypeException();

        String originalFileName = MediaPartUtils.getDisplayName(contentResolver, uri);
        String fileName = MediaPartUtils.encodeFileName(originalFileName);
        // An empty encoded name is rejected, so every Uri part carries a file name.
        if (fileName.isEmpty()) throw new InvalidFileNameException();
        return okhttp3.MultipartBody.Part.createFormData(partName, fileName, new UriRequestBody(mimeType, contentResolver, uri));
    }

    /**
     * Reads the named column from the first row. It returns null when the query gives no cursor or
     * no rows, and it closes the cursor in every case.
     */
    private static String queryColumn(ContentResolver contentResolver, Uri uri, String column) {
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(column);
                cursor.moveToFirst();
                return cursor.getString(columnIndex);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return null;
    }

    @Nullable
    public static String getDisplayName(ContentResolver contentResolver, Uri uri) {
        return queryColumn(contentResolver, uri, OpenableColumns.DISPLAY_NAME);
    }

    @NonNull
    public static String encodeFileName(@Nullable String fileName) throws InvalidFileNameException, UnsupportedEncodingException {
        if (fileName == null) throw new InvalidFileNameException();
        else {
            // URLEncoder writes spaces as '+', which are then turned into %20. A literal '+' was
            // already encoded as %2B, so only spaces change: 'my file+1.png' becomes
            // 'my%20file%2B1.png'.
            return URLEncoder.encode(fileName, "UTF-8").replace("+", "%20");
        }
    }
}
