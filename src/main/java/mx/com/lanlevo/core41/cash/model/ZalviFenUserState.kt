/*
 * Classifies a client from the first summary in an accounts response, using its loans, virtual and
 * physical flags and the two terms-accepted flags. A null or empty response, or a first entry
 * whose type is null, gives Case_00.
 */
package mx.com.lanlevo.core41.cash.model

/**
 * User states depending on the accounts available for the client
 */
enum class ZalviFenUserState(val detail: String) {
    Case_00("User has to wait service (Only has the Addon)"),
    Case_0("User has only loans and no acceptation for terms and conditions yet"),
    Case_1("User has loans and virtual card (already accepted terms and conditions for virtual)"),
    Case_2("User has loans, virtual and physical (already accepted terms and conditions for virtual and physical)"),
    Case_2_sub("User has loans, virtual and physical but no acceptation for terms and conditions yet"),
    Case_3("User can apply for the revolving credit"),
    Case_Not_Valid("User has invalid configuration account");

    companion object {
        /**
         * Determine the current status of user accounts based as response of
         * service of all accounts of client
         *
         * @param account response of the service
         */
        @JvmStatic
        fun from(account: ZalviFenAccountsResponse?): ZalviFenUserState {
            if (account == null || account.resume.isEmpty())
                return Case_00

            account.resume.getOrNull(0)?.type?: return Case_00

            // Checks run in order and the first match wins. Virtual and physical both present and
            // unaccepted gives Case_2_sub. Virtual accepted with physical unaccepted gives Case_00
            // before the Case_1 test is reached.
            with(account.resume[0]) {
                if (hasVirtual && !virtualTermsAccepted && hasPhysical && !physicalTermsAccepted)
                    return Case_2_sub
                if (hasVirtual && virtualTermsAccepted && hasPhysical && physicalTermsAccepted)
                    return Case_2
                if (hasLoans && !hasPhysical && !physicalTermsAccepted && !hasVirtual && !virtualTermsAccepted)
                    return Case_0
                if (hasPhysical && !physicalTermsAccepted && hasVirtual && virtualTermsAccepted)
                    return Case_00
                if (hasVirtual && virtualTermsAccepted)
                    return Case_1

                // Reached, for example, by loans plus an unaccepted virtual card and no physical
                // card.
                return Case_Not_Valid
            }
        }
    }
}
