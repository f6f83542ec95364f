package acfc889b8.d1cb79eca.storage;

/**
 * Contract for classes that supply a configuration string for a
 * {@link RequestContext}.
 */
public interface ConfigurationSource extends ConfigHolder {
    /**
     * Build or retrieve configuration data for the supplied request.
     *
     * @param requestContext contextual information describing the current request
     * @return a configuration string
     */
    String configure(RequestContext requestContext);
}
