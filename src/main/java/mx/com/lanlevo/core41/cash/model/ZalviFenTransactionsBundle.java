/*
 * Plain models for fetching card movements. The request names the account, card, period, page and
 * a maximum count, and the response lists cards, each with totals, movements, available periods
 * and statement links. Decrypted data lands in TpTransactionCard. Its sortTransactionsByPeriod
 * groups movements by period and moves the current month under a fixed label.
 */
package mx.com.lanlevo.core41.cash.model;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ZalviFenTransactionsBundle {

    /**
     * Every request value is a string, including page and maximum movements, so callers format
     * numbers themselves.
     */
    public static class Request {
        @Expose
        @SerializedName("max_movimiento")
        public String maxMovimiento;
        @Expose
        @SerializedName("periodo")
        public String periodo;
        @Expose
        @SerializedName("entidad")
        public String entidad;
        @Expose
        @SerializedName("pagina")
        public String pagina;
        @Expose
        @SerializedName("id_tarjeta")
        public String idTarjeta;
        @Expose
        @SerializedName("tipo_tarjeta")
        public String tipoTarjeta;
        @Expose
        @SerializedName("num_cuenta")
        public String numCuenta;
    }


    public static class Response {

        @Expose
        @SerializedName("total")
        public int total;

        @Expose
        @SerializedName("tarjetas")
        public ArrayList<TpTransactionCard> tarjetas;

        /**
         * Here amounts are floats and counts are ints, while the encrypted wire form carries them
         * as strings.
         */
        public static class TpTransactionCard {
            @Expose
            @SerializedName("cargos")
            public float cargos;
            @Expose
            @SerializedName("total_pagina")
            public String totalPagina;
            @Expose
            @SerializedName("pagina_movimientos")
            public int paginaMovimientos;
            @Expose
            @SerializedName("abonos")
            public float abonos;
            @Expose
            @SerializedName("estado_cuenta")
            public ArrayList<ZalviFenAccountStatement> estadoCuenta;
            @Expose
            @SerializedName("descripcion_respuesta")
            public String descripcionRespuesta;
            @Expose
            @SerializedName("periodos_disponibles")
            public ArrayList<String> periodosDisponibles;
            @Expose
            @SerializedName("codigo_respuesta")
            public String codigoRespuesta;
            @Expose
            @SerializedName("tipo_tarjeta")
            public String tipoTarjeta;
            @Expose
            @SerializedName("fecha_corte")
            public String fechaCorte;
            @Expose
            @SerializedName("movimientos")
            public ArrayList<ZalviFenTransaction> movimientos;
            @Expose
            @SerializedName("terminacion_tarjeta")
            public String terminacionTarjeta;
            @Expose
            @SerializedName("total_movimientos")
            public int totalMovimientos;
            @Expose
            @SerializedName("tipo")
            public String tipo;

            /**
             * Builds a map from periodoMovimiento to that period's movements, in list order. The
             * current month's group is then moved under PERIOD_ACTUAL_KEY, which is always present
             * and empty when no movement falls in the current month. movimientos must be non-null
             * or size() throws. HashMap keeps no key order, so callers that show periods in
             * sequence must order the keys themselves.
             */
            public Map<String, ArrayList<ZalviFenTransaction>> sortTransactionsByPeriod() {
                Map<String, ArrayList<ZalviFenTransaction>> sortedTransactions = new HashMap<>();
                if (movimientos.size() > 0) {
                    ArrayList<ZalviFenTransaction> transactionsByPeriod;
                    for (int i = 0; i < movimientos.size(); i++) {
                        // Fetching the existing list and putting it back appends to that period's
                        // group. A null periodoMovimiento groups under the null key, which HashMap
                        // accepts.
                        transactionsByPeriod = sortedTransactions.get(movimientos.get(i).periodoMovimiento);
                        if (transactionsByPeriod == null)
                            transactionsByPeriod = new ArrayList<>();
                        transactionsByPeriod.add(movimientos.get(i));
                        sortedTransactions.put(movimientos.get(i).periodoMovimiento, transactionsByPeriod);
                    }
                }

                Calendar cal = Calendar.getInstance();
                // Calendar months are zero-based, so MONTH 2 plus 1 gives 3, which %02d pads to
                // "03". The key joins the four-digit year and that month with a dash and is taken
                // from the device clock.
                String currentPeriod = cal.get(Calendar.YEAR) + "-" + String.format("%02d", cal.get(Calendar.MONTH) + 1);

                // The group is moved rather than copied, so the current month's movements appear
                // only under PERIOD_ACTUAL_KEY and not under their period string.
                if (sortedTransactions.containsKey(currentPeriod)) {
                    sortedTransactions.put(ZalviFenTransaction.PERIOD_ACTUAL_KEY, sortedTransactions.get(currentPeriod));
                    sortedTransactions.remove(currentPeriod);
                } else {
                    sortedTransactions.put(ZalviFenTransaction.PERIOD_ACTUAL_KEY, new ArrayList<ZalviFenTransaction>());
                }

                return sortedTransactions;
            }
        }

        public static class ZalviFenTransaction {
            /**
             * Static but not final, so any code can reassign it; sortTransactionsByPeriod reads
             * the value current at each call.
             */
            public static String PERIOD_ACTUAL_KEY = "Periodo actual";

            @Expose
            @SerializedName("importe")
            public float importe;
            @Expose
            @SerializedName("num_movimiento")
            public String numMovimiento;
            @Expose
            @SerializedName("hora")
            public String hora;
            @Expose
            @SerializedName("descripcion_movimiento")
            public String descripcionMovimiento;
            @Expose
            @SerializedName("tipo_movimiento")
            public String tipoMovimiento;
            @Expose
            @SerializedName("fecha")
            public String fecha;
            @Expose
            @SerializedName("periodo_movimiento")
            public String periodoMovimiento;
            @Expose
            @SerializedName("codigo_autorizacion")
            public String codigoAutorizacion;
            @Expose
            @SerializedName("moneda")
            public String moneda;
            @Expose
            @SerializedName("referencia")
            public String referencia;
            /**
             * The period the movement was asked for; set when all the movements are fetched.
             */
            public String periodoConsultado;
        }

        /**
         * Pairs a statement period with the address of its document.
         */
        public static class ZalviFenAccountStatement {
            @Expose
            @SerializedName("periodo")
            public String periodo;
            @Expose
            @SerializedName("url")
            public String url;
        }
    }


    public static class EncryptedResponse {
    }
}
