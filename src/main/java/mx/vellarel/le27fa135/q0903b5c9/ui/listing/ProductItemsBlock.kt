package mx.vellarel.le27fa135.q0903b5c9.ui.listing

import androidx.compose.foundation.lazy.LazyListScope

// Three placeholder items for the product list.
val productItemsBlock: LazyListScope.() ->
Unit = {

    items(3, itemContent = productItemPlaceholder)

}
