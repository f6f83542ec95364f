package mime;

/**
 * Checks on MIME types.
 */
public final class MimeTypeUtils {

    private MimeTypeUtils() {
    }

    /**
     * Whether a document of this type can show a thumbnail: images and videos can, other types
     * (and a missing type) can't.
     */
    public static boolean supportsThumbnail(String mimeType) {
        return mimeType != null && (mimeType.startsWith("image/") || mimeType.startsWith("video/"));
    }
}
