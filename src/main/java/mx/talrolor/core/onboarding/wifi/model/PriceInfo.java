/*
 * Holds a single price as a double, with no Gson annotations.
 */
package mx.talrolor.core.onboarding.wifi.model;

public class PriceInfo {
    public double price;
}
