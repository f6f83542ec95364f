/*
 * Maps payment cards and raw card-number strings to card providers and drawable resources, and
 * builds a masked display string for a card. Each number check pairs a length test with a prefix
 * read from StringVault, and getCardType runs these checks in a fixed order.
 */
package payments.client.com.services.ui.util;

import app.strings.StringVault;

import app.billing.model2.PaymentCard;
import app.billing.model2.CardProvider;

import mx.com.common.resources.R;

public class CardTypeUtils {

    /**
     * Returns 0 for a null card; otherwise it returns the drawable for the card's aliasprovider.
     */
    public static int getCardTypeResource(PaymentCard card) {
        if (card == null) {
            return 0;
        }
        else {
            return getCardTypeResource(card.aliasprovider);
        }
    }

    public static int getCardTypeResource(CardProvider prov) {
        if (prov == null) {
            return 0;
        }
        // The three AMEX variants share one icon. Any other provider, DISCOVER and INVALID
        // included, gets the Visa icon.
        switch (prov) {
            case VISA:
                return R.drawable.ic_type_visa;

            case MASTERCARD:
                return R.drawable.ic_type_mastercard;

            case AMEX:
            case AMEX2:
            case AMEX3:
                return R.drawable.ic_type_amex;

            default:
                return R.drawable.ic_type_visa;
        }
    }

    public static boolean isVisa(String cardnum) {
        // Accepts 13 or 16 characters. A null string throws NullPointerException here and in the
        // other checks.
        return (cardnum.length() == 13 || cardnum.length() == 16) && cardnum.startsWith(StringVault.decryptSafe("140476"));
    }

    public static boolean isMaster(String cardnum) {
        return cardnum.length() == 16 && cardnum.startsWith(StringVault.decryptSafe("140475"));
    }

    public static boolean isAmex(String cardnum) {
        return cardnum.length() == 15 && cardnum.startsWith(StringVault.decryptSafe("140473"));
    }

    public static boolean isDiscover(String cardnum) {
        return cardnum.length() == 16 && cardnum.startsWith(StringVault.decryptSafe("140474"));
    }

    public static CardProvider getCardType(String cardnum) {
        // The first match wins, in the order Visa, Master, Amex, Discover. Given the length rules,
        // a 15-character string can only pass the Amex check.
        return isVisa(cardnum) ? CardProvider.VISA
                : isMaster(cardnum) ? CardProvider.MASTERCARD
                : isAmex(cardnum) ? CardProvider.AMEX
                : isDiscover(cardnum) ? CardProvider.DISCOVER
                : CardProvider.INVALID;
    }

    public static CharSequence maskedCard(PaymentCard card) {
        CharSequence maskedPan;
        try {
            // Drops the first character of the number and puts a vault string in front of it, so
            // "1234" becomes that prefix plus "234". A null card, a null number or an empty number
            // throws, and the vault fallback is used instead.
            maskedPan = StringVault.decryptSafe("140477") + card.getCardnumber().substring(1);
        }
        catch (Exception exc) {
            maskedPan = StringVault.decryptSafe("140478");
        }
        return maskedPan;
    }
}
