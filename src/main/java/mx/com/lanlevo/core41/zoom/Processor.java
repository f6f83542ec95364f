/*
 * Declares an abstract base class with no members, which EnrollmentProcessor extends.
 */
package mx.com.lanlevo.core41.zoom;

public abstract class Processor {
}
