/*
 * Receives the decoded install referral, or null when none was obtained.
 */
package mx.quanenix.mobile.app.referrer;

public interface MenuReferredListener {
    void getMenuReferred(String referred);
}
