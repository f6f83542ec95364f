package acfc889b8.d1cb79eca.storage;

import app.strings.StringVault;

import java.util.Collections;
import java.util.Set;

public abstract class AbstractRequestConfig {
    private final Set<sdk.core.security.crypto.model.keys.ConfigKey> keys;
    /**
     * Each config owns one context; configure returns that same object on every call rather than a
     * new one.
     */
    private final ConfigurationContext configuration = new ConfigurationContext();

    /**
     * Constructs an instance with the given keys.
     *
     * @param keys the keys, kept as an unmodifiable view
     * @throws IllegalArgumentException	if keys is null
     */
    public AbstractRequestConfig(final Set<sdk.core.security.crypto.model.keys.ConfigKey> keys) {
        if (keys == null) {
            throw new IllegalArgumentException(StringVault.getString("44081"));
        }
        // A read-only view: callers of getKeys cannot modify it, but later changes to the passed
        // set still show through.
        this.keys = Collections.unmodifiableSet(keys);
    }

    /**
     * Get the keys.
     *
     * @return the keys
     */
    public final Set<sdk.core.security.crypto.model.keys.ConfigKey> getKeys() {
        return this.keys;
    }

    /**
     * Provides the configuration context.
     *
     * @return the configuration context
     */
    public final ConfigurationContext configure() {
        return configuration;
    }
}
