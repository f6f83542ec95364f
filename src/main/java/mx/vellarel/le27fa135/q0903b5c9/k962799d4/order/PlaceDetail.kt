package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

/** A prediction's place details are the place result that the details request returns. */
typealias PlaceDetail = PlaceResult
