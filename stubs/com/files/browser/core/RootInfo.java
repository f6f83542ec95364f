// Stand-in for the file-browser library (com.files.browser.core) that no registry serves: one root
// of a RootsProvider, as DocumentsContract.Root describes it.
package com.files.browser.core;

public class RootInfo {
    public final RootsProvider provider;
    public final String rootId;
    public final String documentId;
    public final String title;
    public final int icon;
    public final long availableBytes;
    public final int flags;

    public RootInfo(RootsProvider provider, String rootId, String documentId, String title, int icon, long availableBytes, int flags) {
        this.provider = provider;
        this.rootId = rootId;
        this.documentId = documentId;
        this.title = title;
        this.icon = icon;
        this.availableBytes = availableBytes;
        this.flags = flags;
    }
}
