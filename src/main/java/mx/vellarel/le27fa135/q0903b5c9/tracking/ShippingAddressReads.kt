package mx.vellarel.le27fa135.q0903b5c9.tracking

import mx.rensatix.market.app.data.model.address.ShippingAddress

/** The label's icon of a delivery address, as the tracking screens read it. */
internal val ShippingAddress.tagsIcons: Int get() = getTagsIcons()

/** The delivery address in one line, as the tracking screens read it. */
internal val ShippingAddress.fullAddress: String get() = getFullAddress()
