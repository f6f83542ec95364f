// Stand-in for the file-browser library (com.files.browser.core) that no registry serves: a thumbnail
// that can't be made.
package com.files.browser.core;

public class ThumbnailException extends Exception {
    public ThumbnailException(String message) {
        super(message);
    }
}
