package mx.com.lanlevo.core41.cash

import app.databinding.CommercesFragmentBinding

// ZalviFenFragmentCommerces reads the views of commerces_fragment by these names; the binding
// holds them under the layout's ids.
internal val CommercesFragmentBinding.barcodeNumber get() = txtBarcodeNumber
internal val CommercesFragmentBinding.barcodeImage get() = accountBarCode
internal val CommercesFragmentBinding.otherCommercesList get() = rvOtherCommerces
internal val CommercesFragmentBinding.backIcon get() = icnBack
