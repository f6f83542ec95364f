/*
 * Gson target holding one PromoDetails under PromoVO; unlike PromoHolder, it is not Parcelable.
 */
package mx.elreto.model;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

public class PromoItem {

    @SerializedName("PromoVO")
    public PromoDetails promoVO;

    @Override
    public String toString() {
        return StringVault.get("128446") + promoVO + "'" + StringVault.get("128447");
    }
}
