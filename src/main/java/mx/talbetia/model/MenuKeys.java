/*
 * Menu key constants, each resolved once through StringVault.decryptSafe when the interface is
 * first initialized and then shared by every reader.
 */
package mx.talbetia.model;

import app.strings.StringVault;

public interface MenuKeys {
    String CATALOG = StringVault.decryptSafe("95505");
    String GUIDE = StringVault.decryptSafe("95506");
    String RECORDINGS = StringVault.decryptSafe("95507");
    String REMOTE_CONTROL = StringVault.decryptSafe("95508");
    String WIFI = StringVault.decryptSafe("95509");
}
