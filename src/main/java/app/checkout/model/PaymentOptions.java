package app.checkout.model;

import app.strings.StringDecoder;

import java.util.HashMap;
import java.util.Map;

/**
 * Flags for the payment flow. Each is a Boolean wrapper, so null means "not set" and differs from
 * false. Unboxing an unset flag into a boolean throws NullPointerException.
 */
public class PaymentOptions {

    private Boolean allowChangePaymentMethod;
    private Boolean hideCartDetails;
    private Boolean isSignupEligible;
    private Boolean showPPCreditOffer;
    private Boolean isChangeShippingAddressAllowed;
    private Boolean hideShipping;

    private Boolean isBillingAgreement;

    /**
     * Never null, since no setter replaces it. toString leaves it out.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * @return value of allowChangePaymentMethod
     */
    public Boolean getAllowChangePaymentMethod() {
        return allowChangePaymentMethod;
    }

    /**
     * @param allowChangePaymentMethod
     *            set value for allowChangePaymentMethod
     */
    public void setAllowChangePaymentMethod(Boolean allowChangePaymentMethod) {
        this.allowChangePaymentMethod = allowChangePaymentMethod;
    }

    /**
     * @return value of hideCartDetails
     */
    public Boolean getHideCartDetails() {
        return hideCartDetails;
    }

    /**
     * @param hideCartDetails
     *            set value for hideCartDetails
     */
    public void setHideCartDetails(Boolean hideCartDetails) {
        this.hideCartDetails = hideCartDetails;
    }

    /**
     * @return value of isSignupEligible
     */
    public Boolean getIsSignupEligible() {
        return isSignupEligible;
    }

    /**
     * @param isSignupEligible
     *            set value for isSignupEligible
     */
    public void setIsSignupEligible(Boolean isSignupEligible) {
        this.isSignupEligible = isSignupEligible;
    }

    /**
     * @return value of showPPCreditOffer
     */
    public Boolean getShowPPCreditOffer() {
        return showPPCreditOffer;
    }

    /**
     * @param showPPCreditOffer
     *            set value for showPPCreditOffer
     */
    public void setShowPPCreditOffer(Boolean showPPCreditOffer) {
        this.showPPCreditOffer = showPPCreditOffer;
    }

    /**
     * @return value of isChangeShippingAddressAllowed
     */
    public Boolean getIsChangeShippingAddressAllowed() {
        return isChangeShippingAddressAllowed;
    }

    /**
     * @param isChangeShippingAddressAllowed
     *            set value for isChangeShippingAddressAllowed
     */
    public void setIsChangeShippingAddressAllowed(Boolean isChangeShippingAddressAllowed) {
        this.isChangeShippingAddressAllowed = isChangeShippingAddressAllowed;
    }

    /**
     * @return value of hideShipping
     */
    public Boolean getHideShipping() {
        return hideShipping;
    }

    /**
     * @param hideShipping
     *            set value for hideShipping
     */
    public void setHideShipping(Boolean hideShipping) {
        this.hideShipping = hideShipping;
    }

    /**
     * @return value of isBillingAgreement
     */
    public Boolean getIsBillingAgreement() {
        return isBillingAgreement;
    }

    /**
     * @param isBillingAgreement
     *            set value of isBillingAgreement
     */
    public void setIsBillingAgreement(Boolean isBillingAgreement) {
        this.isBillingAgreement = isBillingAgreement;
    }

    /**
     * @return value of additionalProperties (key-value pair)
     */
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, not a copy, so changes made through it change these options.
        return this.additionalProperties;
    }

    /**
     * @param key
     *            key inside additionalProperties
     * @param value
     *            set value for additionalProperties field
     */
    public void setAdditionalProperty(String key, Object value) {
        // A key that is already present has its earlier value replaced.
        this.additionalProperties.put(key, value);
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();

        // Each label comes from StringDecoder by key and sits right before its value. Moving a
        // field means moving its label key with it. isBillingAgreement comes first here, although
        // it is declared last. Unset flags print as "null".
        buf.append(StringDecoder.getString("78455")).append(isBillingAgreement).append(StringDecoder.getString("78456"))
                .append(allowChangePaymentMethod).append(StringDecoder.getString("78457"))
                .append(hideCartDetails).append(StringDecoder.getString("78458")).append(isSignupEligible)
                .append(StringDecoder.getString("78459")).append(showPPCreditOffer).append(StringDecoder.getString("78460"))
                .append(isChangeShippingAddressAllowed).append(StringDecoder.getString("78461")).append(hideShipping);

        return buf.toString();
    }
}
