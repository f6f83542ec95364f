package mx.talrolor.core.features.billdocuments.dto;

import mx.talrolor.onboarding.billdocuments.account.model.BundleBillsSession;

/**
 * The bill detail that the documents page receives from the account page: the plan, balance and
 * bills of {@link BundleBillsSession}.
 */
public class BillsDetail extends BundleBillsSession {
}
