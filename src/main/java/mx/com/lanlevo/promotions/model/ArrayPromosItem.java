package mx.com.lanlevo.promotions.model;

import zf.SerializedName;

/**
 * Wraps one PromoVO. This wrapper is not Parcelable.
 */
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
