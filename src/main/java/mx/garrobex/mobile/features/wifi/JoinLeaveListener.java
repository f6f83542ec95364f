/*
 * Callback contract with one method for joining and one for leaving.
 */
package mx.garrobex.mobile.features.wifi;

public interface JoinLeaveListener {
    void onJoin();
    void onLeave();
}
