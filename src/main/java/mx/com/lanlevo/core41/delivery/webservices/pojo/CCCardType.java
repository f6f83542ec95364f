/*
 * Gson mapping from the service's card-type codes to constants; an unrecognised code deserializes
 * to null, not INVALID.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * USAR para crear valores para parser
 */
public enum CCCardType {

    @SerializedName("INVALID")
    INVALID, //id desconocido
    @SerializedName("Jn7Av3FoIY0=")
    VISA,
    @SerializedName("EiqgRO+5nqgkzS0uXv3fWw==")
    MASTERCARD,
    @SerializedName("l7dYaYeH334=")
    AMEX,
    @SerializedName("aMwzFrI1VC9oOA1UxnvrWLAhZqEBvGmF")
    AMEX2,
    @SerializedName("AMERICAN EXPRESS")
    AMEX3,
    @SerializedName("ADd60Tjoeu6wIWahAbxphQ==")
    DISCOVER,
    CREDITTP,
    AMARELLO_CREDITTP;
}
