package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component

/*
 * Model classes that this package names under other names than the ones they are declared with.
 */

/** A variant's images: its swatch list. */
typealias VariantImages = ImageSwatch

/** An entry of a component's carousel: an image or video with its url and reproducible flag. */
typealias CarouselItem = ImageDescriptor

/** A component of a product page (its result, FAQ, carousel heading and data). */
typealias ComponentPayload = ProductComponent
