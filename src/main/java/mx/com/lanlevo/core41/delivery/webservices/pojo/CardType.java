/*
 * Gson model holding one private code string, with no accessor here.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import com.google.gson.annotations.SerializedName;

public class CardType {

    @SerializedName("code")
    private String code;
}
