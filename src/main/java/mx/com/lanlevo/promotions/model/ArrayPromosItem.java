/*
 * Wraps one PromoVO under the JSON key PromoVO; toString prints that promo's own text.
 */
package mx.com.lanlevo.promotions.model;

import com.google.gson.annotations.SerializedName;

public class ArrayPromosItem {

    @SerializedName("PromoVO")
    public PromoVO promoVO;

    @Override
    public String toString() {
        return
            "ArrayPromosItem{" +
            "promoVO = '" + promoVO + '\'' +
            "}";
        }
}
