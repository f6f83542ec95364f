/*
 * Declares a final class with no fields, methods or explicit constructor.
 */
package app.geometry;

public final class Geometry {
}
