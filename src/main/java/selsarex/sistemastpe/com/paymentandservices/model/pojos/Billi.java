/*
 * One historical bill entry read by Gson, with amount and date kept as unparsed strings.
 */
package selsarex.sistemastpe.com.paymentandservices.model.pojos;

import com.google.gson.annotations.SerializedName;

public class Billi {

    @SerializedName("amount")
    public String amount;

    @SerializedName("bilingDate")
    public String bilingDate;
}
