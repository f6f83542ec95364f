/*
 * Wraps the Billis list, which stays null until Gson finds that key.
 */
package selsarex.sistemastpe.com.paymentandservices.model.pojos;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HistoricalBilling {


    @SerializedName("Billis")
    public List<Billi> billis = null;


}
