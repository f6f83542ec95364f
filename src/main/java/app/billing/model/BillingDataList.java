/*
 * Wraps the list Gson reads from the JSON key Datos. The list starts empty, so it stays empty
 * rather than null when the key is missing.
 */
package app.billing.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BillingDataList {

    @SerializedName("Datos")
    public List<BillingDetail> mListDatos = new ArrayList<>();

}
