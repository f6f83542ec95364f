package app.billing.model2;

import com.google.gson.annotations.SerializedName;

/**
 * The issuer of a saved payment card, as the billing responses name it: the same keys as the card
 * type of the payment forms (selsarex CardType).
 */
public enum CardProvider {

    @SerializedName("INVALID")
    INVALID,

    @SerializedName(value = "Jn7Av3FoIY0=", alternate = "VISA")
    VISA,

    @SerializedName(value = "EiqgRO+5nqgkzS0uXv3fWw==", alternate = "MASTERCARD")
    MASTERCARD,

    @SerializedName(value = "l7dYaYeH334=", alternate = "AMEX")
    AMEX,

    @SerializedName(value = "aMwzFrI1VC9oOA1UxnvrWLAhZqEBvGmF", alternate = "AMEX2")
    AMEX2,

    @SerializedName(value = "AMERICAN EXPRESS", alternate = "AMEX3")
    AMEX3,

    @SerializedName("ADd60Tjoeu6wIWahAbxphQ==")
    DISCOVER;

}
