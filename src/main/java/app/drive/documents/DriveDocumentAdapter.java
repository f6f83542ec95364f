/*
 * Maps Drive API File objects onto the DocumentAccessor interface, turning each file's fields into
 * the id, MIME type, name, summary, timestamp, size and DocumentsContract flags the document layer
 * asks for. Each Object override casts to File and delegates to the typed method of the same name.
 */
package app.drive.documents;

import android.provider.DocumentsContract;

import app.documents.common.DocumentAccessor;

import app.strings.StringVault;

import com.google.api.services.drive.model.File;

public class DriveDocumentAdapter extends DocumentAccessor {
  /**
   * Root that every document id is scoped to, set by the constructor and read by getDocumentId.
   */
  public DriveProvider.DriveRoot mRoot;

  @Override
  public String getDisplayName(Object o) {
    // The cast makes Java pick the File overload; without it this call would reach this method
    // again. Any argument that is not a File throws ClassCastException.
    return getDisplayName((File) o);
  }

  @Override
  public String getDocumentId(Object o) {
    return getDocumentId((File) o);
  }

  @Override
  public int getFlags(Object o) {
    return getFlags((File) o);
  }

  @Override
  public int getIcon(Object o) {
    return getIcon((File) o);
  }

  @Override
  public long getLastModified(Object o) {
    return getLastModified((File) o);
  }

  @Override
  public String getMimeType(Object o) {
    return getMimeType((File) o);
  }

  @Override
  public long getSize(Object o) {
    return getSize((File) o);
  }

  @Override
  public String getSummary(Object o) {
    return getSummary((File) o);
  }

  public DriveDocumentAdapter(DriveProvider.DriveRoot root) {
    mRoot = root;
  }

  public String getDocumentId(File component) {
    return DriveProvider.DocumentIds.getDocumentId(mRoot, component.getId());
  }

  public String getMimeType(File component) {
    String mime = component.getMimeType();

    // One MIME type fetched from StringVault by key is replaced by another from it; every other
    // type passes through unchanged.
    if (component.getMimeType().equals(StringVault.getString("74663"))) {
      mime = StringVault.getString("74664");
    }

    return mime;
  }

  public String getDisplayName(File component) {
    return component.getTitle();
  }

  public String getSummary(File component) {
    return component.getDescription();
  }

  public long getLastModified(File component) {
    // DateTime.getValue gives milliseconds since the epoch.
    return component.getModifiedDate().getValue();
  }

  public int getFlags(File component) {
    int flags = 0;

    // An editable file gets write, rename and delete together. A read-only file with a thumbnail
    // link yields only the thumbnail flag, and with neither the result is 0.
    if (component.getEditable()) {
      flags |= (DocumentsContract.Document.FLAG_SUPPORTS_WRITE
              | DocumentsContract.Document.FLAG_SUPPORTS_RENAME
              | DocumentsContract.Document.FLAG_SUPPORTS_DELETE);
    }

    if (component.getThumbnailLink() != null) {
      flags |= DocumentsContract.Document.FLAG_SUPPORTS_THUMBNAIL;
    }

    return flags;
  }

  public long getSize(File component) {
    Long size = component.getFileSize();
    // A file whose size the API leaves unset counts as 0 bytes.
    return size != null ? size : 0;
  }

  public int getIcon(File component) {
    return 0;
  }
}
