package app.card;

import mx.com.lanlevo.core41.delivery.webservices.BankUtils;
import mx.com.lanlevo.core41.delivery.webservices.pojo.CCCardType;

/**
 * The brand of a card number, as BankUtils reads it from the number's prefix and length.
 */
public class CardBrand extends BankUtils {

    public static CCCardType getBrandFromNumber(String cardNumber) {
        return getCardType(cardNumber);
    }

    public static CCCardType detect(String cardNumber) {
        return getCardType(cardNumber);
    }
}
