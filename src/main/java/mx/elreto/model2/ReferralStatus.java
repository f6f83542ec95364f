package mx.elreto.model2;

/**
 * Where a referral stands: installed (SUCCESS), to be contacted (PENDING), to be installed
 * (PENDING_2) or cancelled.
 */
public enum ReferralStatus {
    SUCCESS,
    PENDING,
    PENDING_2,
    CANCELED
}
