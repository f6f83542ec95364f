/*
 * Interface for objects set up by name and value pairs, by a provider name with an inherited map,
 * or by attaching a handler to a config key; getInstance and init only forward to setParameter and
 * isConfigurationSupported, so implementers write just the abstract methods.
 */
package acfc889b8.d1cb79eca.storage;

import lib.crypto.internal.provider.config.handlers.registry.spi.ConfigHandler;
import lib.crypto.internal.provider.config.keys.ConfigKey;

import java.util.Map;

public interface Configurable
{
    void setParameter(String parameterName, String parameterValue);

    /** The registrations' name for setParameter: registers a name with its value. */
    default void getInstance(String parameterName, String parameterValue) {
        setParameter(parameterName, parameterValue);
    }

    boolean isConfigurationSupported(String parameterName, String parameterValue);

    /** The registrations' name for isConfigurationSupported. */
    default boolean init(String parameterName, String parameterValue) {
        return isConfigurationSupported(parameterName, parameterValue);
    }

    void configure(String provider, Map<String, String> inherit);

    void attach(ConfigKey key, ConfigHandler handler);

    void configure(String directive, ConfigKey parameter, String property);
}
