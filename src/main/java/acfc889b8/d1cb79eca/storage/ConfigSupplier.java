package acfc889b8.d1cb79eca.storage;

/**
 * Contract for classes that provide a {@link ConfigMap}.
 */
public interface ConfigSupplier extends ConfigBase {
    /**
     * Return the configuration container for this holder.
     *
     * @return the configuration data
     */
    ConfigMap configure();
}
