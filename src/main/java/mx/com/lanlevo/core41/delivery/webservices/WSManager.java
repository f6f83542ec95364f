/*
 * Entry point for the web-service layer: a factory that returns a new manager, a table of
 * operation-name constants, and a global debug flag.
 */
package mx.com.lanlevo.core41.delivery.webservices;

public class WSManager extends BaseWSManager {

    /**
     * Public mutable static, so setting it affects every manager instance at once.
     */
    public static boolean DEBUG_ENABLED = false;

    /**
     * Returns a new instance on each call; nothing is cached or shared.
     */
    public static WSManager initWSManager() {
        return new WSManager();
    }

    //region web service names
    public class WS {
        /**
         * Compile-time String constants naming each operation, so they can also serve as switch
         * labels.
         */
        public static final String GET_STATEMENTS = "getStatements";
        public static final String GET_ROUTED = "getRouted";
        public static final String GET_REGISTERED_CARDS = "getRegisteredCards";
        public static final String PAYMENT_REGISTERED_CARD = "paymentRegisteredCard";
        public static final String ADD_CARD = "addCard";
        public static final String REMOVE_CARD = "removeCard";
        public static final String DELETE_CARD = "delecte_cadrd";
        public static final String EDIT_CARD = "editCard";
        public static final String SEND_MAIL = "sendMail";
    }

    //endregion
}
