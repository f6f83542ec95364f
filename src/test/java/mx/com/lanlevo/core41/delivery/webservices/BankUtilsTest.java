package mx.com.lanlevo.core41.delivery.webservices;

import static org.junit.Assert.assertEquals;

import mx.com.lanlevo.core41.delivery.webservices.pojo.CCCardType;
import mx.com.lanlevo.core41.delivery.webservices.pojo.Card;

import org.junit.Test;

/** The brand of a typed card number: its first digit and its length. */
public class BankUtilsTest {

    @Test
    public void theBrandComesFromThePrefixAndTheLength() {
        assertEquals(CCCardType.VISA, BankUtils.getCardType("4111111111111111"));
        assertEquals(CCCardType.VISA, BankUtils.getCardType("4222222222222"));
        assertEquals(CCCardType.MASTERCARD, BankUtils.getCardType("5555555555554444"));
        assertEquals(CCCardType.AMEX, BankUtils.getCardType("378282246310005"));
        assertEquals(CCCardType.DISCOVER, BankUtils.getCardType("6011111111111117"));
    }

    @Test
    public void aWrongLengthOrPrefixIsInvalid() {
        assertEquals(CCCardType.INVALID, BankUtils.getCardType("411111111111111"));
        assertEquals(CCCardType.INVALID, BankUtils.getCardType("3782822463100050"));
        assertEquals(CCCardType.INVALID, BankUtils.getCardType("4111 1111 1111 1111"));
        assertEquals(CCCardType.INVALID, BankUtils.getCardType("9111111111111111"));
    }

    @Test
    public void aMaskedCardShowsOnlyItsLastFourDigits() {
        Card card = new Card("Banco", "1", CCCardType.VISA, "4111111111114321", null);
        assertEquals("XXXX XXXX XXXX 4321", BankUtils.maskedCard(card).toString());
    }
}
