/*
 * Turns a card-list response whose card fields arrive as ciphertext into the plain
 * ZalviFenDetailsCard.Response. Gson fills the outer total and the list of encrypted cards.
 * decrypt copies total, then calls each card's own decrypt with the same EncryptDecrypt and
 * collects the results in list order. Each card decrypts its string fields one at a time, parses
 * amounts to Float and remaining days to Integer after decrypting, and removes duplicate movement
 * periods. Both decrypt methods catch Exception, so neither one passes an Exception on to its
 * caller.
 */
package mx.com.lanlevo.core41.cash.model;

import java.util.ArrayList;
import java.util.List;

import mx.com.lanlevo.core41.cash.security.EncryptDecrypt;

import com.google.gson.annotations.SerializedName;

/**
 * Encrypted card-list response. decrypt builds the plain ZalviFenDetailsCard.Response, copying total
 * unchanged and decrypting each card in list order.
 */
public class ZalviFenDetailsCardEncrypted extends ZalviFenEncryptedResponse<ZalviFenDetailsCard.Response> {

    /**
     * Encrypted cards as Gson parsed them from key tarjetas; decrypt reads this list but never
     * changes it.
     */
    @SerializedName("tarjetas")
    private List<ZalviFenDataDetailAccountEncrypted> tarjetas;

    /**
     * Card count sent in clear text; decrypt copies it without comparing it to the list size.
     */
    @SerializedName("total")
    private int total;

    @Override
    public ZalviFenDetailsCard.Response decrypt(EncryptDecrypt algorithm) {
        // Created before the try so it can be returned even when a later step throws.
        ZalviFenDetailsCard.Response response = new ZalviFenDetailsCard.Response();
        try {
            // total is set first, so it survives any later failure.
            response.total = total;
            response.tarjetas = new ArrayList<>();
            // A null list throws here, and the catch then returns the response with total set and
            // an empty card list. An empty list likewise yields an empty, non-null tarjetas.
            if (this.tarjetas.size() > 0) {
                for (ZalviFenDataDetailAccountEncrypted dataCard : this.tarjetas) {
                    // Each card catches its own exceptions, so a bad card adds a partly filled
                    // entry instead of ending the loop.
                    response.tarjetas.add(dataCard.decrypt(algorithm));
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return response;
    }

    /**
     * Returns the list still encrypted; it is the same list object that decrypt iterates.
     */
    public List<ZalviFenDataDetailAccountEncrypted> getTarjetas() {
        return tarjetas;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Non-static inner class, so an instance needs an enclosing ZalviFenDetailsCardEncrypted. Every
     * field holds ciphertext as received. Numeric fields are parsed only after decrypting.
     */
    public class ZalviFenDataDetailAccountEncrypted extends ZalviFenEncryptedResponse<ZalviFenDetailsCard.ZalviFenDataDetailAccount> {

        @SerializedName("nombre")
        private String nombre;

        @SerializedName("terminacion_tarjeta")
        private String terminacionTarjeta;

        @SerializedName("status_tarjeta")
        private String statusTarjeta;

        @SerializedName("vigencia")
        private String vigencia;

        @SerializedName("saldo_actual")
        private String saldoActual;

        @SerializedName("pago_no_genera_intereses")
        private String pagoNoGeneraIntereses;

        @SerializedName("pago_minimo")
        private String pagoMinimo;

        @SerializedName("limite_credito")
        private String limiteCredito;

        @SerializedName("id_tarjeta")
        private String idTarjeta;

        @SerializedName("fecha_limite_pago")
        private String fechaLimitePago;

        @SerializedName("fecha_corte")
        private String fechaCorte;

        @SerializedName("entidad")
        private String entidad;

        @SerializedName("dias_restantes")
        private String diasRestantes;

        @SerializedName("descripcion_respuesta")
        private String descripcionRespuesta;

        @SerializedName("credito_disponible")
        private String creditoDisponible;

        @SerializedName("codigo_respuesta")
        private String codigoRespuesta;

        @SerializedName("color_tarjeta")
        private String colorTarjeta;

        /**
         * Each element is a separate ciphertext, decrypted one at a time in decrypt.
         */
        @SerializedName("periodos_movimientos")
        private ArrayList<String> periodosMovimientos;

        @SerializedName("tipo")
        private String tipo;

        @SerializedName("tipo_tarjeta")
        private String tipoTarjeta;

        @Override
        public ZalviFenDetailsCard.ZalviFenDataDetailAccount decrypt(EncryptDecrypt algorithm) {
            // Built outside the try so the fallback return below can hand back whatever was
            // filled.
            ZalviFenDetailsCard.ZalviFenDataDetailAccount dataCard = new ZalviFenDetailsCard.ZalviFenDataDetailAccount();
            try {
                // Fields are set in this order. If a step throws, every later field keeps the
                // value a new ZalviFenDataDetailAccount starts with. Example: if diasRestantes
                // decrypts to text that is not an integer, Integer.valueOf throws at that step, so
                // the four fields above it are set and entidad onward are not.
                dataCard.codigoRespuesta = algorithm.decrypt(codigoRespuesta);
                dataCard.colorTarjeta = algorithm.decrypt(colorTarjeta);
                // Float.valueOf accepts text such as 1500.75 and throws NumberFormatException for
                // text like 1500,75; the same holds for every Float field below.
                dataCard.creditoDisponible = Float.valueOf(algorithm.decrypt(creditoDisponible));
                dataCard.descripcionRespuesta = algorithm.decrypt(descripcionRespuesta);
                dataCard.diasRestantes = Integer.valueOf(algorithm.decrypt(diasRestantes));
                dataCard.entidad = algorithm.decrypt(entidad);
                dataCard.fechaCorte = algorithm.decrypt(fechaCorte);
                dataCard.fechaLimitePago = algorithm.decrypt(fechaLimitePago);
                dataCard.idTarjeta = algorithm.decrypt(idTarjeta);
                dataCard.limiteCredito = Float.valueOf(algorithm.decrypt(limiteCredito));
                dataCard.nombre = algorithm.decrypt(nombre);
                dataCard.pagoMinimo = Float.valueOf(algorithm.decrypt(pagoMinimo));
                dataCard.pagoNogeneraIntereses = Float.valueOf(algorithm.decrypt(pagoNoGeneraIntereses));
                // decrypted periods, each kept only once
                ArrayList<String> p = new ArrayList<>();
                // A null list throws here, leaving saldoActual and every field after it unset.
                // First-appearance order is kept: ciphertexts decrypting to A, B, A give [A, B],
                // and contains scans p on each step.
                for (String s : periodosMovimientos) {
                    String dec = algorithm.decrypt(s);
                    if (!p.contains(dec)) {
                        p.add(dec);
                    }
                }
                dataCard.periodosMovimientos = p;
                dataCard.saldoActual = Float.valueOf(algorithm.decrypt(saldoActual));
                // JSON key status_tarjeta lands in the field named status.
                dataCard.status = algorithm.decrypt(statusTarjeta);
                dataCard.terminacionTarjeta = algorithm.decrypt(terminacionTarjeta);
                dataCard.tipo = algorithm.decrypt(tipo);
                dataCard.tipoTarjeta = algorithm.decrypt(tipoTarjeta);
                dataCard.vigencia = algorithm.decrypt(vigencia);
                // Same object as the fallback return below; the two returns differ only in how
                // many fields were filled.
                return dataCard;
            } catch (Exception e) {
                e.getMessage();
            }
            return dataCard;
        }

        /**
         * These getters return the stored ciphertext, not decrypted values.
         */
        public String getCodigoRespuesta() {
            return codigoRespuesta;
        }

        public String getColorTarjeta() {
            return colorTarjeta;
        }

        public String getCreditoDisponible() {
            return creditoDisponible;
        }

        public String getDescripcionRespuesta() {
            return descripcionRespuesta;
        }

        public String getDiasRestantes() {
            return diasRestantes;
        }

        public String getEntidad() {
            return entidad;
        }

        public String getFechaCorte() {
            return fechaCorte;
        }

        public String getFechaLimitePago() {
            return fechaLimitePago;
        }

        public String getIdTarjeta() {
            return idTarjeta;
        }

        public String getLimiteCredito() {
            return limiteCredito;
        }

        public String getNombre() {
            return nombre;
        }

        public String getPagoMinimo() {
            return pagoMinimo;
        }

        public String getPagoNoGeneraIntereses() {
            return pagoNoGeneraIntereses;
        }

        public ArrayList<String> getPeriodosMovimientos() {
            return periodosMovimientos;
        }

        public String getSaldoActual() {
            return saldoActual;
        }

        public String getStatusTarjeta() {
            return statusTarjeta;
        }

        public String getTerminacionTarjeta() {
            return terminacionTarjeta;
        }

        public String getTipo() {
            return tipo;
        }

        public String getTipoTarjeta() {
            return tipoTarjeta;
        }

        public String getVigencia() {
            return vigencia;
        }
    }

}
