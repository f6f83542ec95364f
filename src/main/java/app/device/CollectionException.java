/*
 * Checked exception that the collect methods throw, carrying a message.
 */
package app.device;

public class CollectionException extends Exception {
  public CollectionException(String detailMessage) {
    super(detailMessage);
  }
}
