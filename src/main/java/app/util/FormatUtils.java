/*
 * Formats dates and amounts for display, using Spanish month names and a two-decimal currency
 * pattern.
 */
package app.util;

import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FormatUtils {

    /**
     * Parses input with inputFormat and re-formats it with outputFormat. Output month names are
     * always the Spanish ones, while localize also makes the parser accept them. Periods are
     * removed, and null or unparsable input yields an empty string. Example: "05-01" from "dd-MM"
     * to "dd MMM" gives "05 Ene".
     */
    public static String convertDateLocalized(String inputFormat, String outputFormat, String input, boolean localize) {
        if (input == null) return ("");
        try {
            DateFormatSymbols dateFormatSymbols = new DateFormatSymbols();
            dateFormatSymbols.setShortMonths(new String[]{"Ene", "Feb", "Mar", "Abr", "May", "Jun", "Jul", "Ago", "Sep", "Oct", "Nov", "Dic"});
            dateFormatSymbols.setMonths(new String[]{"Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio", "Agosto", "Septiembre", "Octubre", "Noviembre", "Diciembre"});

            SimpleDateFormat inputFormatParser = new SimpleDateFormat(inputFormat, Locale.getDefault());
            if (localize) inputFormatParser.setDateFormatSymbols(dateFormatSymbols);

            Date dateObject = inputFormatParser.parse(input);
            SimpleDateFormat outputDateFormat = new SimpleDateFormat(outputFormat, Locale.getDefault());
            outputDateFormat.setDateFormatSymbols(dateFormatSymbols);
            return outputDateFormat.format(dateObject).replace(".", "");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String convertDate(String inputFormat, String outputFormat, String input) {
        return convertDateLocalized(inputFormat, outputFormat, input, false);
    }

    /**
     * Keeps the first five characters, so "14:30:00" gives "14:30 hrs". Input shorter than five
     * characters throws StringIndexOutOfBoundsException.
     */
    public static String formatHour(String hour) {
        return  hour.substring(0, 5)+ " hrs";
    }





    public static String formatAmount(String type, float amount) {
        // Two decimals with no forced leading zero: 0.5 gives ".50" and 1234.5 gives "1,234.50".
        // Separators follow the default locale.
        DecimalFormat format = new DecimalFormat("#,###.00");
        if (type == null) {
            return "$" +format.format(amount);
        } else {
            // A type of "cargo" in any case gets "-$ ", and any other non-null type gets "+$ ". A
            // null type gives a bare "$" prefix with no space.
            return  ((type.toLowerCase().equals("cargo")) ? "-$ " : "+$ ") + format.format(amount);
        }
    }
}
