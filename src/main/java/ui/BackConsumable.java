package ui;

/**
 * A screen part that may take the back press itself: handleBack returns true when it did, and
 * the host then does nothing more.
 */
public interface BackConsumable {
    boolean handleBack();
}
