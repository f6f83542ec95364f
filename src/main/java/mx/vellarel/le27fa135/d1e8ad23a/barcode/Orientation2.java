package mx.vellarel.le27fa135.d1e8ad23a.barcode;

/**
 * How the camera preview is shown, which PointTransformer needs to map points of a camera frame
 * onto the view.
 */
public enum Orientation2 {
    PORTRAIT,
    LANDSCAPE
}
