/*
 * Label/value pair that Gson fills from the "label" and "value" JSON keys. toString prints both
 * values quoted, and a null value shows as the word null.
 */
package mx.com.lanlevo.billing.model;

import com.google.gson.annotations.SerializedName;

public class BankReferenceVO {
    @SerializedName("label")
    public String label;
    @SerializedName("value")
    public String value;

    @Override
    public String toString() {
        return
                "BankReferenceVO{" +
                        "label = '" + label + '\'' +
                        ",value = '" + value + '\'' +
                        "}";
    }
}
