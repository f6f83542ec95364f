/*
 * Receives the merged prepaid response on success, or errorRouted when loading fails.
 */
package app.prepaid;

import mx.com.lanlevo.core4.prepaid.model.PrepaidResponse;

public interface PrepaidCallback {
    void onPrepaidLoaded(PrepaidResponse response);
    void errorRouted();
}
