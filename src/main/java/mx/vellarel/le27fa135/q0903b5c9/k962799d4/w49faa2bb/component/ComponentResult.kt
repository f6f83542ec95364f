package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component

/**
 * The result of a product page component ("result" key): the product as the store's product
 * model reads it.
 */
typealias ComponentResult = mx.talbetia.app.data.remote.model.component.Product
