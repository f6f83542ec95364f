package mx.com.talrolor.main.billdocuments.model;

import mx.talrolor.core.features.billdocuments.dto.BillsDetail;
import mx.talrolor.onboarding.billdocuments.account.model.BundleBillsSession;

/**
 * The bill detail as the account page asks for it and reads it: the session's plan, balance and
 * bills of {@link BundleBillsSession}, which the documents page takes as its BillsDetail.
 */
public class BillDetailData extends BillsDetail {
}
