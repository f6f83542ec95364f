/*
 * Selects which mapping PointTransformer applies to a point.
 */
package screen.orientation;

public enum ScreenOrientation {
   PORTRAIT, LANDSCAPE
}
