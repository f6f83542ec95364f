/*
 * Holds one tip choice: a percent, an amount and a fixed flag.
 */
package mx.com.lanlevo.pay.model;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Tip {

    public final int percent;

    public final float amount;

    public final boolean fixed;

    public Tip(int percent, float amount, boolean fixed) {
        this.percent = percent;
        // Formats to at most two decimals with US symbols, so the separator is '.' and parseFloat
        // can read it back; 3.14159 becomes 3.14.
        this.amount = Float.parseFloat(
                new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)).format(amount));
        this.fixed = fixed;
    }
}
