/*
 * Memberless interface that TimeConversions implements; it declares no methods.
 */
package app.time;

public interface TimeSpan {

}
