/*
 * A model with no fields whose toString always returns the same StringVault string.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey.model;

import app.strings.StringVault;

public class AdditionalInfo {
    @Override
    public String toString() {
        return StringVault.decryptSafe("97704");
    }
}
