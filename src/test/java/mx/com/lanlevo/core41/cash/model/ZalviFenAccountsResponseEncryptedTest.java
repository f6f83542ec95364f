package mx.com.lanlevo.core41.cash.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import mx.com.lanlevo.core41.cash.security.EncryptDecrypt;

import org.junit.Test;

/** The accounts reply as it comes over the wire, and the plain accounts that decrypt builds from it. */
public class ZalviFenAccountsResponseEncryptedTest {

    @Test
    public void theAccountNumberIsCarriedToThePlainAccount() {
        ZalviFenAccountsResponseEncrypted wire = new Gson().fromJson("{\"cuentas\":[{\"entidad\":\"E1\","
                + "\"tipo\":\"Crédito\",\"tipo_tarjeta\":\"Virtual\",\"num_cuenta\":\"0012345678\"}]}",
                ZalviFenAccountsResponseEncrypted.class);

        ZalviFenAccountsResponse.ZalviFenAccount account = wire.decrypt(new EncryptDecrypt()).cuentas.get(0);
        assertEquals("E1", account.entidad);
        assertEquals("0012345678", account.accountNumber);
    }
}
