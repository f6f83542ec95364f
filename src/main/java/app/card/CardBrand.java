package app.card;

import mx.com.lanlevo.core41.delivery.webservices.BankUtils;
import mx.com.lanlevo.core41.delivery.webservices.pojo.CCCardType;
import selsarex.sistemastpe.com.paymentandservices.model.statements.Card;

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

    /** The brand icon of a saved card; its provider names the same brands as CCCardType. */
    public static int getImageResource(Card card) {
        if (card == null || card.aliasprovider == null) return 0;
        return getCardTypeResource(CCCardType.valueOf(card.aliasprovider.name()));
    }

    /** The card number masked but for its end, as BankUtils.maskedCard shows it. */
    public static CharSequence getHiddenNumbers(Card card) {
        try {
            return "XXXX XXXX XXXX " + card.getCardnumber().substring(1);
        } catch (Exception ex) {
            return "XXXX XXXX XXXX XXXX";
        }
    }

    /** The brand icon under the names the payment screens call it by. */
    public static int getCardImage(Card card) {
        return getImageResource(card);
    }

    public static int brandIcon(Card card) {
        return getImageResource(card);
    }

    /** The masked number under the names the payment screens call it by. */
    public static CharSequence getLastDigits(Card card) {
        return getHiddenNumbers(card);
    }

    public static CharSequence maskedNumber(Card card) {
        return getHiddenNumbers(card);
    }
}
