package mx.vellarel.le27fa135.q0903b5c9.tracking

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant as StoreData

/**
 * A store given by id, branch name and brand title, as the order screen's store link gives it:
 * the id is the seller's, the branch name the store's name, the brand title its corporate name.
 */
internal fun Merchant(id: String?, branchName: String?, brandTitle: String?): StoreData =
    StoreData(sellerID = id, name = branchName, corporateName = brandTitle)
