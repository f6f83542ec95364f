/*
 * Wraps a delegate chosen by getProvider. It uses the provider registered with
 * java.security.Security under a name from StringVault when one is registered, or otherwise a
 * single ProviderImpl created on first need and reused.
 */
package acfc889b8.d1cb79eca.storage;

import app.strings.StringVault;

import java.security.Provider;
import java.security.Security;

public final class SecurityProvider extends ProviderWrapper {
    public static volatile Provider cachedProvider;

    public SecurityProvider() {
        super(getProvider());
    }

    // falls back to a lazily created provider when the first lookup finds none
    public static Provider getProvider() {
        // The class lock lets only one caller at a time create and store the fallback provider.
        synchronized (SecurityProvider.class) {
            if (Security.getProvider(StringVault.decryptSafe(String.valueOf(42631))) == null) {
                return cachedProvider != null ? cachedProvider : (cachedProvider = new ProviderImpl());
            }
            return Security.getProvider(StringVault.decryptSafe(String.valueOf(42632)));
        }
    }
}
