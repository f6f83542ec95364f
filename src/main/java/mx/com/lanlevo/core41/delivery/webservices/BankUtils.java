/*
 * Classifies card numbers and maps card types to drawable icons. getCardType tries Visa,
 * Mastercard, Amex and Discover in turn. Each test checks only the length and the first character,
 * with no checksum, and INVALID is returned when none matches. getCardTypeResource maps a Card or
 * a CCCardType to an icon id, and maskedCard keeps only the last four digits for display.
 */
package mx.com.lanlevo.core41.delivery.webservices;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.webservices.pojo.CCCardType;
import mx.com.lanlevo.core41.delivery.webservices.pojo.Card;

public class BankUtils {

    private static final String PREFIX_VISA = "4";
    private static final String PREFIX_MASTER = "5";
    private static final String PREFIX_AMEX = "3";
    private static final String PREFIX_DESCOVER = "6";

    private static final int VISA_LENGTH1 = 13;
    private static final int VISA_LENGTH2 = 16;
    private static final int MASTER_LENGTH = 16;
    private static final int AMEX_LENGTH = 15;
    private static final int DISCOVERY_LENGTH = 16;


    /**
     * Example: a 16-character number starting with 4 gives VISA, a 15-character one starting with
     * 3 gives AMEX, and a 15-character one starting with 5 gives INVALID. A null argument throws
     * in isVisa.
     */
    public static CCCardType getCardType(String cardnumber) {
        return isVisa(cardnumber) ? CCCardType.VISA : isMaster(cardnumber) ? CCCardType.MASTERCARD : isAmex(cardnumber) ? CCCardType.AMEX : isDiscover(cardnumber) ? CCCardType.DISCOVER : CCCardType.INVALID;
    }


    public static int getCardTypeResource(Card card) {
        // A null card returns 0, the same as a null type in the other overload.
        if (card == null) return 0;
        return getCardTypeResource(card.aliasprovider);
    }

    public static int getCardTypeResource(CCCardType ccCardType) {
        if (ccCardType == null) return 0;
        switch (ccCardType) {
            case VISA:
                return R.drawable.ic_type_visa;
            case MASTERCARD:
                return R.drawable.ic_type_mastercard;
            case AMEX:
                return R.drawable.ic_type_amex;
            case AMEX2:
                return R.drawable.ic_type_amex;
            case AMEX3:
                return R.drawable.ic_type_amex;
            // Any other type, such as DISCOVER, INVALID or CREDITTP, falls back to the Visa icon.
            default:
                return R.drawable.ic_type_visa;

        }
    }

    public static boolean isVisa(String cardnumber) {
        return (cardnumber.length() == VISA_LENGTH1 || cardnumber.length() == VISA_LENGTH2) && cardnumber.startsWith(PREFIX_VISA);
    }

    public static boolean isMaster(String cardnumber) {
        return cardnumber.length() == MASTER_LENGTH && cardnumber.startsWith(PREFIX_MASTER);
    }

    public static boolean isAmex(String cardnumber) {
        return cardnumber.length() == AMEX_LENGTH && cardnumber.startsWith(PREFIX_AMEX);
    }

    public static boolean isDiscover(String cardnumber) {
        return cardnumber.length() == DISCOVERY_LENGTH && cardnumber.startsWith(PREFIX_DESCOVER);
    }

    public static CharSequence maskedCard(Card card) {
        try{
            // Example: "1234567890123456" gives "XXXX XXXX XXXX 3456". A null card or number
            // throws and falls through to the fully masked string. So does a number shorter than
            // four characters, because its substring index is negative.
            return "XXXX XXXX XXXX "+ card.getCardnumber().substring(card.getCardnumber().length() - 4);
        }catch (Exception ex){}
        return "XXXX XXXX XXXX XXXX";
    }
}
