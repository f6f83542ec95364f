/*
 * Holds the holder's accounts in their usable form: error fields, the account list, image
 * resources, card and terms status, and client-side extras such as card summaries, a revolving
 * credit object and the OCR status. ZalviFenAccountsResponseEncrypted.decrypt builds it. getCard
 * and getFirstVirtual walk every account's detailsCard.tarjetas in order and return the first card
 * that matches, so cuentas and each account's detailsCard must be set before they are called.
 * getErrorResponse turns the error fields into a ZalviFenExceptionResponse only when a folio is
 * present.
 */
package mx.com.lanlevo.core41.cash.model;

import mx.vellarel.le27fa135.model.Resource;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ZalviFenAccountsResponse {

    /**
     * First of six error keys; a non-null folio among them is what getErrorResponse treats as the
     * sign of an error.
     */
    @SerializedName("advertencia")
    public String advertencia;

    @SerializedName("codigo")
    public String codigo;

    @SerializedName("detalles")
    public List<String> detalles;

    @SerializedName("folio")
    public String folio;

    @SerializedName("info")
    public String info;

    @SerializedName("mensaje")
    public String mensaje;

    @Expose
    @SerializedName("cuentas")
    public ArrayList<ZalviFenAccount> cuentas;

    @Expose
    @SerializedName("resources")
    public ArrayList<ZalviFenResource> resources;

    @Expose
    @SerializedName("status_tarjeta_fisica")
    public String statusTarjetaFisica;

    @Expose
    @SerializedName("status_terminos")
    public boolean statusTerminos;

    @Expose
    @SerializedName("status_terminos_fisica")
    public boolean statusTerminosFisica;

    /**
     * Card summaries; ZalviFenAccountsResponseEncrypted.decrypt does not set this field, so it
     * stays null until it is filled elsewhere.
     */
    public List<ZalviFenCardResume> resume;

    /**
     * The revolving credit object, attached when it could be fetched with the accounts.
     */
    public ZalviFenRevolvingCreditObject.Response revolvingCreditObject;

    /**
     * The OCR status of the holder, fetched with the accounts.
     */
    public transient Resource<OcrStatus> ocrStatus;

    /**
     * Inner, non-static class, so an instance needs an enclosing ZalviFenAccountsResponse.
     */
    public class ZalviFenResource {
        @Expose
        @SerializedName("name")
        public String name;

        @Expose
        @SerializedName("xxxhdpi")
        public String xxxhdpi;

        @Expose
        @SerializedName("version")
        public int version;

        public String local;
    }

    /**
     * One account; detailsCard holds the cards that getCard and getFirstVirtual scan, and decrypt
     * leaves it null.
     */
    public static class ZalviFenAccount{
        @Expose @SerializedName("entidad") public String entidad;
        @Expose @SerializedName("id_identidad") public String idIdentidad;
        @Expose @SerializedName("tipo_tarjeta") public String tipoTarjeta;
        @Expose @SerializedName("tipo") public String tipo;
        @Expose @SerializedName("num_cuenta") public String accountNumber;
        public ZalviFenDetailsCard.Response detailsCard;

        /**
         * Checks tipoTarjeta first, so "Loans" gives TP_CREDIT whatever tipo holds; otherwise tipo
         * "Crédito" gives CREDIT and any other value gives DEBIT. For example, tipoTarjeta
         * "Física" with tipo "Crédito" gives CREDIT. equals is called on both fields, so each must
         * be non-null when it is reached.
         */
        public ZalviFenCardResume.CardType getTypeAccount(){
            return tipoTarjeta.equals("Loans") ? ZalviFenCardResume.CardType.TP_CREDIT : tipo.equals("Crédito") ? ZalviFenCardResume.CardType.CREDIT : ZalviFenCardResume.CardType.DEBIT;
        }
    }

    /**
     * Method to get a card in cuentas, it compares an idTarjeta gived by
     * a string
     *
     * @param idTarjeta id of the card to look for
     * @return the matching card, or null when none matches
     */
    public ZalviFenDetailsCard.ZalviFenDataDetailAccount getCard(String idTarjeta) {
        List<ZalviFenDetailsCard.ZalviFenDataDetailAccount> tarjetas;
        // Searches accounts in list order and each account's cards in order. With cards A and B in
        // the first account and C in the second, getCard("C") checks A, then B, then C and returns
        // C. A null argument matches nothing, but a null idTarjeta on a card or a null detailsCard
        // throws.
        for (int i = 0; i <= cuentas.size()-1; i++) {
            tarjetas = cuentas.get(i).detailsCard.tarjetas;
            for (int j = 0; j < tarjetas.size(); j++) {
                if (tarjetas.get(j).idTarjeta.equals(idTarjeta)) {
                    return tarjetas.get(j);
                }
            }
        }
        // Reached when no card in any account matches, including when cuentas is empty.
        return null;
    }

    /**
     * @return error response, or null when there is no folio
     */
    public ZalviFenExceptionResponse getErrorResponse() {
        // A null folio means no error, whatever the other error fields hold.
        if (folio == null) {
            return null;
        }

        // The new error shares the detalles list with this response rather than copying it.
        ZalviFenExceptionResponse error = new ZalviFenExceptionResponse();
        error.advertencia = advertencia;
        error.codigo = codigo;
        error.detalles = detalles;
        error.folio = folio;
        error.info = info;
        error.mensaje = mensaje;

        return error;
    }

    /**
     * Method to get one virtual card
     *
     * @return the first virtual card gived
     */
    public ZalviFenDetailsCard.ZalviFenDataDetailAccount getFirstVirtual() {
        List<ZalviFenDetailsCard.ZalviFenDataDetailAccount> tarjetas;
        for (int i = 0; i <= cuentas.size()-1; i++) {
            tarjetas = cuentas.get(i).detailsCard.tarjetas;
            for (int j = 0; j < tarjetas.size(); j++) {
                // getMaterialCard calls any card whose tipoTarjeta, with accents removed and
                // lowercased, is not "fisica" virtual, so this returns the first such card in
                // account order.
                if (tarjetas.get(j).getMaterialCard() == ZalviFenCardResume.CardMaterial.VIRTUAL) {
                    return tarjetas.get(j);
                }
            }
        }
        // Reached when no account holds a virtual card, or when there are no accounts.
        return null;
    }

    @Override
    public String toString() {
        // Leaves out revolvingCreditObject and ocrStatus; the lists print through their elements'
        // own toString.
        return "ZalviFenAccountsResponse{" +
                "codigo='" + codigo + '\'' +
                ", folio='" + folio + '\'' +
                ", detalles=" + detalles +
                ", advertencia='" + advertencia + '\'' +
                ", mensaje='" + mensaje + '\'' +
                ", info='" + info + '\'' +
                ", cuentas=" + cuentas +
                ", resources=" + resources +
                ", statusTarjetaFisica='" + statusTarjetaFisica + '\'' +
                ", statusTerminos=" + statusTerminos +
                ", statusTerminosFisica=" + statusTerminosFisica +
                ", resume=" + resume +
                '}';
    }
}
