/*
 * Each account entry is converted through its own decrypt into a ZalviFenAccount, while resources
 * and the error and status fields are copied across as they are. Cryptographic exceptions from the
 * per-account step are caught and printed inside decrypt, and the partly filled result is still
 * returned. The error fields also feed getErrorResponse, which works the same way as the one in
 * ZalviFenAccountsResponse.
 */
package mx.com.lanlevo.core41.cash.model;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import mx.com.lanlevo.core41.cash.security.EncryptDecrypt;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wire form of the accounts response; decrypt builds a ZalviFenAccountsResponse from it.
 */
public class ZalviFenAccountsResponseEncrypted extends ZalviFenEncryptedResponse<ZalviFenAccountsResponse> {
    /**
     * Private, yet still read by decrypt and getErrorResponse because both run inside this class.
     */
    @SerializedName("advertencia") private String advertencia;
    @SerializedName("codigo") public String codigo;
    @SerializedName("detalles") public List<String> detalles;
    @SerializedName("folio") public String folio;
    @SerializedName("info") public String info;
    @SerializedName("mensaje") public String mensaje;

    /**
     * Parsed as encrypted account entries; decrypt converts each one into a ZalviFenAccount.
     */
    @Expose @SerializedName("cuentas") public ArrayList<ZalviFenAccountEncrypted> cuentas;
    /**
     * Typed as the inner resource class of ZalviFenAccountsResponse, so decrypt can hand the same
     * list over as it is.
     */
    @Expose  @SerializedName("resources") public ArrayList<ZalviFenAccountsResponse.ZalviFenResource> resources;

    @Expose @SerializedName("status_tarjeta_fisica") public String statusTarjetaFisica;
    @Expose @SerializedName("status_terminos") public boolean statusTerminos;
    @Expose @SerializedName("status_terminos_fisica") public boolean statusTerminosFisica;

    public class ZalviFenAccountEncrypted extends ZalviFenEncryptedResponse<ZalviFenAccountsResponse.ZalviFenAccount> {
        @Expose @SerializedName("entidad") public String entidad;
        @Expose @SerializedName("id_identidad") public String idIdentidad;
        @Expose @SerializedName("tipo_tarjeta") public String tipoTarjeta;
        @Expose @SerializedName("tipo") public String tipo;
        @Expose @SerializedName("num_cuenta") public String accountNumber;
        /**
         * decrypt does not copy detailsCard, so it has to be set on the decrypted account before
         * getCard or getFirstVirtual run on the result.
         */
        public ZalviFenDetailsCard.Response detailsCard;

        /**
         * Copies the five string fields unchanged into a new ZalviFenAccount, whose detailsCard
         * starts as null.
         */
        @Override
        public ZalviFenAccountsResponse.ZalviFenAccount decrypt(EncryptDecrypt decryptor) throws IllegalBlockSizeException, InvalidKeyException, BadPaddingException, NoSuchAlgorithmException, NoSuchPaddingException {
            ZalviFenAccountsResponse.ZalviFenAccount decrypted = new ZalviFenAccountsResponse.ZalviFenAccount();
            decrypted.entidad = this.entidad;
            decrypted.idIdentidad = this.idIdentidad;
            decrypted.tipo = this.tipo;
            decrypted.tipoTarjeta = this.tipoTarjeta;
            decrypted.accountNumber = this.accountNumber;
            return decrypted;
        }

        /**
         * Unlike ZalviFenAccount.getTypeAccount, this ignores tipoTarjeta and never returns
         * TP_CREDIT; tipo must be non-null.
         */
        public ZalviFenCardResume.CardType getTypeAccount(){
            return tipo.equals("Crédito") ? ZalviFenCardResume.CardType.CREDIT : ZalviFenCardResume.CardType.DEBIT;
        }
    }

    /**
     * A null folio means no error; detalles is shared with this object, not copied.
     */
    public ZalviFenExceptionResponse getErrorResponse() {
        if (folio == null) {
            return null;
        }

        ZalviFenExceptionResponse error = new ZalviFenExceptionResponse();
        error.advertencia = advertencia;
        error.codigo = codigo;
        error.detalles = detalles;
        error.folio = folio;
        error.info = info;
        error.mensaje = mensaje;

        return error;
    }

    @Override
    public String toString() {
        // Prints only the number of resources, which needs resources to be non-null.
        return "ZalviFenAccountsResponseEncrypted{" +
                "codigo='" + codigo + '\'' +
                ", folio='" + folio + '\'' +
                ", detalles=" + detalles +
                ", advertencia='" + advertencia + '\'' +
                ", mensaje='" + mensaje + '\'' +
                ", info='" + info + '\'' +
                ", cuentas=" + cuentas +
                ", resources.size = " + resources.size() +
                ", statusTarjetaFisica='" + statusTarjetaFisica + '\'' +
                ", statusTerminos=" + statusTerminos +
                ", statusTerminosFisica=" + statusTerminosFisica +
                '}';
    }

    @Override
    public ZalviFenAccountsResponse decrypt(EncryptDecrypt decryptor) {
        // Created before the try, so whatever was set before an exception is what the caller
        // receives.
        ZalviFenAccountsResponse decrypted = new ZalviFenAccountsResponse();
        try {
            // Set before the loop, so the result has an empty list rather than null when cuentas
            // is missing.
            decrypted.cuentas = new ArrayList<>();
            if(cuentas!=null) {
                // An exception from one account drops that account and every later one, and also
                // skips the field copies below. For example, with three accounts and the second
                // one failing, the result holds one account, null error fields and false status
                // flags.
                for (ZalviFenAccountEncrypted d : cuentas) {
                    decrypted.cuentas.add(d.decrypt(decryptor));
                }
            }
            // The resources list is shared with this object, not copied.
            decrypted.resources = resources;
            decrypted.advertencia = advertencia;
            decrypted.codigo = codigo;
            decrypted.detalles = detalles;
            decrypted.folio = folio;
            decrypted.info = info;
            decrypted.mensaje = mensaje;
            decrypted.statusTarjetaFisica = statusTarjetaFisica;
            decrypted.statusTerminos = statusTerminos;
            decrypted.statusTerminosFisica = statusTerminosFisica;

        } catch (IllegalBlockSizeException e) {
            // Each exception is only printed, and none of them leaves decrypt.
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }

        return decrypted;
    }
}
