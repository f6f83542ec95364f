package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component

/*
 * Model classes that this package names under other names than the ones they are declared with.
 */

/** A variant's images: its swatch list. */
typealias VariantImages = ImageSwatch

/** An entry of a component's carousel: a product (the PDP's similar products carousel). */
typealias CarouselItem = ProductDetails

/** A component of a product page (its result, FAQ, carousel heading and data). */
typealias ComponentPayload = ProductComponent
