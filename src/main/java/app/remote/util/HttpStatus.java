/*
 * Tells whether an HTTP status code lies in the 500 to 599 server-error range.
 */
package app.remote.util;

public class HttpStatus {
  public static boolean isServerError(int code) {
    return code >= 500 && code < 600;
  }
}
