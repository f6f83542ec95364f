package mx.com.lanlevo.core41.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import mx.com.lanlevo.core41.cash.model.PaymentQRCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The shop's payment QR text that the scanner hands to the pay screen: nine fields split on '|'.
 * (The pay screen itself stops before it shows them: the session it asks for the merchant's
 * headers reads the build settings under hidden names, README.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentQRCodeTest {

    private static final String QR = "REF-77|150.50|12|3|45|6|7|8901|c0ffee";

    @Test
    public void fieldsComeOutInOrderAndBackAsTheSameText() {
        PaymentQRCode code = PaymentQRCode.parseQRCode(QR);
        assertEquals("REF-77", code.mReferencia);
        assertEquals("150.50", code.mMonto);
        assertEquals("12", code.mIdAgente);
        assertEquals("8901", code.mNumeroDeTransaccion);
        assertEquals("c0ffee", code.mHash);
        assertEquals(QR, code.toString());
    }

    @Test
    public void aTextWithFewerFieldsIsRefused() {
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> PaymentQRCode.parseQRCode("REF-77|150.50"));
    }
}
