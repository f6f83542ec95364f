/*
 * Supplies the ProxyProvider base class with a FileSystemProvider, which is created from the
 * proxy's context on the first getDelegate call and reused afterwards.
 */
package app.filesystem.provider;

import com.files.browser.core.ProxyProvider;
import com.files.browser.core.RootsProvider;

public class DelegatingFileSystemProvider extends ProxyProvider {
    public FileSystemProvider delegate;

    @Override
    public RootsProvider getDelegate() {
        if (!true) {
            int i = 1 & 1;
        }
        if (this.delegate == null) {
            this.delegate = new FileSystemProvider(getContext());
        }
        return this.delegate;
    }
}
