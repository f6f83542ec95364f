/*
 * Gson model of a credit check reply: a result description plus a nested block of credit data. The
 * assigned, used and available amounts share the Credit type, a nullable Float with its currency
 * ISO code, while the other credit fields are plain strings.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import com.google.gson.annotations.SerializedName;

public class CreditTotalPlay {

    @SerializedName("checkCreditLoansData")
    public CheckCreditLoansData checkCreditLoansData;
    @SerializedName("resultDescription")
    public String resultDescription;

    /**
     * Non-static inner class, so code that builds a Credit directly needs a CreditTotalPlay
     * instance, written as outer.new Credit().
     */
    public class Credit {

        @SerializedName("value")
        public Float value;
        @SerializedName("currencyIso")
        public String currencyIso;

    }

    /**
     * Also non-static, so constructing it by hand likewise needs an enclosing CreditTotalPlay.
     */
    public class CheckCreditLoansData {

        @SerializedName("cupoasignado")
        public Credit cupoasignado;
        @SerializedName("lineacredito")
        public String lineacredito;
        @SerializedName("cupoutilizado")
        public Credit cupoutilizado;
        @SerializedName("cupodisponible")
        public Credit cupodisponible;
        @SerializedName("bpcliente")
        public String bpcliente;
        @SerializedName("estado")
        public String estado;
        @SerializedName("codigomensaje")
        public String codigomensaje;
        @SerializedName("tipomensaje")
        public String tipomensaje;
        @SerializedName("cuentabrm")
        public String cuentabrm;
        @SerializedName("detallemensaje")
        public String detallemensaje;
        @SerializedName("flagdetalle")
        public String flagdetalle;
    }
}
