/*
 * Enumerates named images, each tagged with an int priority set through the constructor; the
 * values used run from 1 to 6.
 */
package mx.com.lanlevo.core41.cash.model;

public enum ZalviFenImageName {
    BANNER_ACTIVE_VIRTUAL_CARD(1),
    BANNER_SELECT_PHYSICAL_CARD(1),
    CARD_DEBIT_BLUE(1),
    IC_CREDIT_CARD_WHITE(1),
    TP_PAY_IC_CARD_DARK(1),
    TP_PAY_CASE_0(1),
    TP_PAY_IC_LIGHT(2),
    TP_PAY_IC_BLACK(2),
    IC_ACCOUNT_STATE(2),
    IC_MORE_INFO(2),
    BANNER_SOLICITUD(2),
    TP_PAY_IC_SEND(2),
    TP_PAY_IC_RECEIVE(2),
    TP_PAY_LOGO_CREDITO(2),
    GIF_CARD_DIGITAL_DETAIL(2),
    TP_PAYIMG_CARD_PHYSICAL(2),
    TP_PAY_ICN_UNLOCK_FACE(2),
    /**
     * name() returns this mixed-case spelling exactly as written, which matters for any lookup by
     * name.
     */
    TP_Pay_IMG_CARD_VIRTUAL(2),
    IC_UNLOCK_PIN_CVV(2),
    TP_PAY_UNLOCK_STOPWATCH(2),
    WIZARD_CARD_CREDIT_VIRTUAL(2),
    TP_PAY_EMPTY_TRANSACTIONS(2),
    TP_PAY_IC_CREDIT(2),
    TP_PAY_IC_PENDING(2),
    CARD_CREDIT_BLACK(3),
    CARD_CREDIT_LIGHT(3),
    WIZARD_DIGITAL_STORE(3),
    WIZARD_PERSONAL_CARD(4),
    TYPE_NUEVO(5),
    TP_PAY_PACKING(6),
    TP_PAY_DELIVERY_CARD(6),
    TP_PAY_STEP1_OFF(6),
    TP_PAY_STEP1_ON(6),
    TP_PAY_STEP2_OFF(6),
    TP_PAY_STEP2_ON(6),
    TP_PAY_STEP3_OFF(6),
    TP_PAY_STEP3_ON(6),
    TP_PAY_STEP4_OFF(6),
    TP_PAY_STEP4_ON(6),
    TP_PAY_PREPARING_CARD(6),
    TP_PAY_IC_ERROR(6),
    TP_PAY_TRACKING(6),
    ZALVIFEN_CARD_BLACK_PHYSICAL(6),
    ZALVIFEN_CARD_WHITE_PHYSICAL(6),
    TP_PAY_ONBOARDING_VIRTUAL_01(6),
    TP_PAY_ONBOARDING_VIRTUAL_02(6),
    TP_PAY_ONBOARDING_VIRTUAL_04(6),
    TP_PAY_ONBOARDING_VIRTUAL_04_PHYSICAL_REQUESTED(6),
    TP_PAY_IMG_VIGENCIA(6),
    TP_PAY_IMG_TARJETA(6),
    TP_PAY_IMG_CVV(6),
    /**
     * Listed last but with priority 2, so ordinal order is not priority order.
     */
    BG_TARJETA_VIRTUAL(2);

    /**
     * Fixed per constant. Many constants share a value, so priority groups images but does not
     * identify one.
     */
    public final int priority;

    ZalviFenImageName(int priority) {
        this.priority = priority;

    }
}
