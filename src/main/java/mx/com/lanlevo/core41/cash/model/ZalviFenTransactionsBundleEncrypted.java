/*
 * Wire form of the whole transactions response. decrypt copies total unchanged and decrypts each
 * card, in order, through TpTransactionCardEncrypted.decrypt into a new Response.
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

import com.google.gson.annotations.SerializedName;

public class ZalviFenTransactionsBundleEncrypted extends ZalviFenEncryptedResponse<ZalviFenTransactionsBundle.Response> {

    @SerializedName("total")
    private int total;

    @SerializedName("tarjetas")
    private List<TpTransactionCardEncrypted> tarjetas;

    /**
     * The checked crypto exceptions are caught and printed here, not thrown. On a failure the
     * method still returns the Response with total set and only the cards decrypted before the
     * failing one. A NumberFormatException from a card is not caught and reaches the caller.
     */
    @Override
    public ZalviFenTransactionsBundle.Response decrypt(EncryptDecrypt decryptor) {
        ZalviFenTransactionsBundle.Response response = new ZalviFenTransactionsBundle.Response();

        try {
            response.total = this.total;
            // Set before the loop, so tarjetas is empty rather than null when no encrypted cards
            // arrive or the first card fails.
            response.tarjetas = new ArrayList<>();
            if (tarjetas != null && tarjetas.size() > 0) {
                for (TpTransactionCardEncrypted encryptedCard : tarjetas) {
                    response.tarjetas.add(encryptedCard.decrypt(decryptor));
                }
            }
        } catch (IllegalBlockSizeException e) {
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

        return response;
    }

    public List<TpTransactionCardEncrypted> getTarjetas() {
        return tarjetas;
    }

    public int getTotal() {
        return total;
    }

}
