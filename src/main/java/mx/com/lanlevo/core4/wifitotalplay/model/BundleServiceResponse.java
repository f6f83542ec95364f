/*
 * Holds a single price value as a plain double, without serialization annotations.
 */
package mx.com.lanlevo.core4.wifitotalplay.model;

public class BundleServiceResponse {
    public double price;
}
