package app.request;

/**
 * Provides the request type for a request.
 */
public interface RequestTypeProvider {

  /**
   * Returns the request type that should be set into the request.
   * @return The request type.
   */
  String getRequestType();
}
