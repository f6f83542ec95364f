package mx.com.lanlevo.core41.delivery.webservices.pojo;

import zf.c_2;

public class CreditTotalPlay {

    @c_2("checkCreditLoansData")
    public CheckCreditLoansData checkCreditLoansData;
    @c_2("resultDescription")
    public String resultDescription;

    /**
     * Credit and CheckCreditLoansData are non-static inner classes, so creating one needs an
     * enclosing CreditTotalPlay instance.
     */
    public class Credit {

        /**
         * Float rather than float, so a missing value is null rather than 0.
         */
        @c_2("value")
        public Float value;
        @c_2("currencyIso")
        public String currencyIso;

    }

    public class CheckCreditLoansData {

        @c_2("cupoasignado")
        public Credit cupoasignado;
        @c_2("lineacredito")
        public String lineacredito;
        @c_2("cupoutilizado")
        public Credit cupoutilizado;
        @c_2("cupodisponible")
        public Credit cupodisponible;
        @c_2("bpcliente")
        public String bpcliente;
        @c_2("estado")
        public String estado;
        @c_2("codigomensaje")
        public String codigomensaje;
        @c_2("tipomensaje")
        public String tipomensaje;
        @c_2("cuentabrm")
        public String cuentabrm;
        @c_2("detallemensaje")
        public String detallemensaje;
        @c_2("flagdetalle")
        public String flagdetalle;
    }
}
