package documents;

/**
 * What a documents provider reads of one kind of item (a file, say) to describe it as a document:
 * its flags, MIME type, child count, name, size, modification time, summary and path.
 */
public abstract class DocumentHandler<T> {

    public abstract int getFlags(T item);

    public abstract String getMimeType(T item);

    public abstract int getChildCount(T item);

    public abstract String getDisplayName(T item);

    public abstract long getSize(T item);

    public abstract long getLastModified(T item);

    public abstract String getSummary(T item);

    public abstract String getPath(T item);
}
