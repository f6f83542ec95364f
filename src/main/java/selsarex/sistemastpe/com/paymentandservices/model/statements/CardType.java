/*
 * Lists the card brands Gson accepts in card JSON: each constant reads from its primary
 * SerializedName or, where one is given, its alternate plain name, and Gson writes it back with
 * the primary value.
 */
package selsarex.sistemastpe.com.paymentandservices.model.statements;

import com.google.gson.annotations.SerializedName;

public enum CardType {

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
