/*
 * Registers two string key/value pairs on a Configurable through Setup. Both keys get the same
 * value, and every string comes from StringVault.decryptSafe by numeric id.
 */
package vendor.sdk.security.crypto.provider.keys.algorithms.registration;

import vendor.sdk.storage.ConfigBase;
import acfc889b8.d1cb79eca.storage.Configurable;

import app.strings.StringVault;

public class AltRegistrationConfig {

    public static class Setup extends ConfigBase {
        @Override
        public final void getInstance(Configurable configurable) {
            configurable.getInstance(StringVault.decryptSafe("46476"), StringVault.decryptSafe("46477"));
            configurable.getInstance(StringVault.decryptSafe("46478"), StringVault.decryptSafe("46477"));
        }
    }
}
