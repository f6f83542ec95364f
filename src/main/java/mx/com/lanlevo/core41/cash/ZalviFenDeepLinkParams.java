package mx.com.lanlevo.core41.cash;

/**
 * Query parameters of the deep links that open ZalviFen screens. CreditActivation: DeepLinkActivity
 * copies the KEY parameter into the link's url, and DeepLinkRouter opens the credit activation
 * when that url equals VALUE.
 */
public final class ZalviFenDeepLinkParams {

    private ZalviFenDeepLinkParams() {
    }

    public static final class CreditActivation {
        public static final String KEY = "action";
        public static final String VALUE = "credit_activation";

        private CreditActivation() {
        }
    }
}
