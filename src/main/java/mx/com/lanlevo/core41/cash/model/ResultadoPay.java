package mx.com.lanlevo.core41.cash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

//Aqui se almacenan los resultados despues del abono
public class ResultadoPay {

    /**
     * Both values arrive after the payment and stay null until filled.
     */
    @Expose @SerializedName("fechaHora") public String fechaHora;
    @Expose @SerializedName("numeroAutorizacion") public String numeroAutorizacion;

}
