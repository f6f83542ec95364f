/*
 * Top-level wrapper that Gson fills with a BalanceResponse from the ResponseVO key. It implements
 * Marker2 and prints its payload through toString.
 */
package app.billing.model2;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

import m9ec9ddd5.m9ea295b5.acfc889b8.g4c8f7fe9.a7a3a4f8e.ws.c92d63dec.Marker2;

public class ServiceResponse2 implements Marker2 {

    @SerializedName("ResponseVO")
    public BalanceResponse responseVO;

    @Override
    public String toString() {
        return StringVault.decryptSafe("139179")   + responseVO + '\'' +
                StringVault.decryptSafe("139180") ;
    }

}
