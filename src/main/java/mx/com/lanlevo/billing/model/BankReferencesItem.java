/*
 * Gson wrapper that nests one BankReferenceVO under the "bankReferenceVO" key. toString embeds the
 * inner object's own toString text.
 */
package mx.com.lanlevo.billing.model;

import com.google.gson.annotations.SerializedName;

public class BankReferencesItem {
    @SerializedName("bankReferenceVO")
    public BankReferenceVO bankReferenceVO;

    @Override
    public String toString() {
        return
                "BankReferencesItem{" +
                        "bankReferenceVO = '" + bankReferenceVO + '\'' +
                        "}";
    }
}
