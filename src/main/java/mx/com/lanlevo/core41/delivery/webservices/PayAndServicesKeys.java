/*
 * String keys for Intent extras and cases, plus two int codes, shared across the payment screens.
 * A value has to match exactly wherever it is written and read, because keys are compared as
 * case-sensitive strings.
 */
package mx.com.lanlevo.core41.delivery.webservices;

public class PayAndServicesKeys
{
  public static final String ACCOUNT_NUMBER = "accountNumber";
  public static final String CASE_COMPROMISE_PAYMENT = "caseCompromisePayment";
  public static final String CASE_DOMICILED_PAYMENT = "caseDomiciledPayment";
  public static final String CASE_NO_PENDING_BALANCE = "caseNoPendingBalance";
  public static final String CASE_NO_REGISTERED_CARDS = "caseNoRegisteredCards";
  public static final String CASE_REGISTERED_CARDS = "caseRegisteredCards";
  public static final String EXTRA_AMOUNT = "extraAmount";
  public static final String EXTRA_BALANCE_DATA = "extraBalanceData";
  public static final String EXTRA_BANK_REFERENCES = "extraBankReferences";
  public static final String EXTRA_CARD = "extraCard";
  public static final String EXTRA_CARD_LIST = "extraCardList";
  public static final String EXTRA_CARD_SELECTED = "extraCardSelected";
  public static final String EXTRA_CASE_RESULT = "extraCaseResult";
  public static final String EXTRA_COMMERCES = "extraCommerces";
  /**
   * The value ends in "Selected" though the name does not; readers must use the value as it
   * stands.
   */
  public static final String EXTRA_DATE_SELECTE = "extraDateSelected";
  public static final String EXTRA_IS_AMEX = "extraIsAmex";
  /**
   * Unlike most keys here, the value has no "extra" prefix.
   */
  public static final String EXTRA_IS_SHOW_PLACES = "isShowPlaces";
  /**
   * Same literal that PopupDateActivity writes and reads for its item list; changing only one side
   * breaks the popup.
   */
  public static final String EXTRA_ITEMS_DATE = "extraItemsDate";
  /**
   * The mixed case in the value must be matched exactly by both sides.
   */
  public static final String EXTRA_MAIL = "extraMAil";
  public static final String EXTRA_MONTHS_LIST = "extraMonthsList";
  public static final String EXTRA_MONTH_SEND_MAIL = "extraMonthSendMail";
  public static final String EXTRA_NO_ACCOUNT = "extraNoAccount";
  public static final String EXTRA_POSITION_CARD = "extraPositionCard";
  public static final String EXTRA_PREPAID_PLAN = "extraPrepaidPlanSelected";
  public static final String EXTRA_SELECT_FRAGMENT = "extraSelectFragment";
  public static final String EXTRA_STATEMENT_SELECT = "extraStatementSelect";
  public static final String EXTRA_TRANSACTION_NUMBER = "extraTransactionNumber";
  /**
   * Same literal PopupDateActivity uses for its date type; keep both in step.
   */
  public static final String EXTRA_TYPE_DATE = "extraTypeDate";
  public static final String EXTRA_URL = "extraURL";
  public static final String EXTRA_YEAR_SEND_MAIL = "extraYearSendMail";
  /**
   * Int codes: FOR_ADD_CARD is 0 and FOR_UPDATE_CARD is 1, while FOR_REGISTER_AND_PAY between them
   * is a String.
   */
  public static final int FOR_ADD_CARD = 0;
  public static final String FOR_REGISTER_AND_PAY = "forRegisterAndPay";
  public static final int FOR_UPDATE_CARD = 1;
  /**
   * These three are values naming screens rather than extra keys.
   */
  public static final String SELECT_FRAGMENT_CARDS_AND_REFERENCES = "selectFragmentCardsAndReferences";
  public static final String SELECT_FRAGMENT_CONSULTING_AND_PAY = "selectFragmentConsultingAndPay";
  public static final String SELECT_FRAGMENT_PLACES_TO_PAY = "selectFragmentPlacesToPay";
}
