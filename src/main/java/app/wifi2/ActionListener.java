/*
 * Declares two callbacks that report whether an operation succeeded or failed.
 */
package app.wifi2;

public interface ActionListener {
    void onSuccess();

    void onFailure();
}
