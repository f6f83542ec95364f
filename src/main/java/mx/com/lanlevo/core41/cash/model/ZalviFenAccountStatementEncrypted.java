/*
 * Models one account statement entry, a period and the URL of the statement, as it arrives in an
 * encrypted response. decrypt turns it into the ZalviFenAccountStatement type that
 * ZalviFenTransactionsBundle.Response uses.
 */
package mx.com.lanlevo.core41.cash.model;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import mx.com.lanlevo.core41.cash.security.EncryptDecrypt;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ZalviFenAccountStatementEncrypted extends
    ZalviFenEncryptedResponse<ZalviFenTransactionsBundle.Response.ZalviFenAccountStatement> {

  @Expose
  @SerializedName("periodo")
  public String periodo;

  @Expose
  @SerializedName("url")
  public String url;

  /**
   * Builds a new statement and copies url and periodo into it unchanged, so the result shares the
   * same string values as this object.
   */
  @Override
  public ZalviFenTransactionsBundle.Response.ZalviFenAccountStatement decrypt(EncryptDecrypt decryptor)
      throws IllegalBlockSizeException, InvalidKeyException, BadPaddingException,
      NoSuchAlgorithmException, NoSuchPaddingException {
    ZalviFenTransactionsBundle.Response.ZalviFenAccountStatement decrypted =
        new ZalviFenTransactionsBundle.Response.ZalviFenAccountStatement();
    decrypted.url = this.url;
    decrypted.periodo = this.periodo;
    return decrypted;
  }
}
