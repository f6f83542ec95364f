// Stand-in for the file-browser library (com.files.browser.core) that no registry serves: the roots
// providers that the application registers, by id.
package com.files.browser.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class ProviderRegistry {
    private static final ProviderRegistry INSTANCE = new ProviderRegistry();
    private final Map<String, RootsProvider> providers = new LinkedHashMap<>();

    public static ProviderRegistry get() {
        return INSTANCE;
    }

    public synchronized void register(String id, RootsProvider provider) {
        providers.put(id, provider);
    }
}
