/*
 * Turns date, hour and money values into display text, using month names and format pieces kept in
 * StringVault. Both date methods parse with the caller's input pattern and format with the
 * caller's output pattern under a symbol set of custom short and full month names. restDay decides
 * whether those names also apply when parsing. getPrettyDatePlusMonth first moves the date forward
 * one month by hand, then runs the same parse-and-format step.
 */
package mx.vellarel.le27fa135.util;

import app.strings.StringVault;

import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Clase con conversiones de formatos (Fechas, Moneda, etc)
 * 
 */
public class FormatUtils {

    /**
     * Metodo que retorna una hora en un formato agradable
     * 
     * @param date fecha
     * @return fecha con formato agradable
     */
    public static String getPrettyHour(final String date) {
        // Keeps the first five characters, so 09:30:00 becomes 09:30, then appends a fixed suffix;
        // input shorter than five characters throws StringIndexOutOfBoundsException.
        return date.substring(0, 5) + StringVault.getString("128650");
    }

    /**
     * Metodo que retorna una fecha recibida en un formato bonito
     * 
     * @param inputFormat formato de entrada
     * @param outputFormat formato de salida
     * @param date fecha
     * @return fecha con formato agradable
     */
    public static String getPrettyDate(final String inputFormat, final String outputFormat, String date) {
        // Delegates with restDay false, so parsing expects the default locale's month names.
        return getPrettyDate(inputFormat, outputFormat, date, false);
    }

    public static String getPrettyDate(final String inputFormat, final String outputFormat, String date, boolean restDay) {
        // Serves as the result for null input, the fallback on ParseException and the replacement
        // text inserted into the formatted output.
        String stringDate = StringVault.getString("128596");
        if (date == null) return stringDate;
        try {
            //Simbolos de meses personalizados
            DateFormatSymbols dfs = new DateFormatSymbols();
            dfs.setShortMonths(new String[]{StringVault.getString("128597"), StringVault.getString("128598"), StringVault.getString("128599"), StringVault.getString("128600"),
                    StringVault.getString("128601"), StringVault.getString("128602"), StringVault.getString("128603"), StringVault.getString("128604"), StringVault.getString("128605"),
                    StringVault.getString("128606"), StringVault.getString("128607"), StringVault.getString("128608")});
            dfs.setMonths(new String[]{StringVault.getString("128609"), StringVault.getString("128610"), StringVault.getString("128611"), StringVault.getString("128612"),
                    StringVault.getString("128613"), StringVault.getString("128614"), StringVault.getString("128615"), StringVault.getString("128616"), StringVault.getString("128617"),
                    StringVault.getString("128618"), StringVault.getString("128619"), StringVault.getString("128620")});

            SimpleDateFormat sdf1 = new SimpleDateFormat(inputFormat, Locale.getDefault());
            // With restDay true, month names in the input must match the custom names, otherwise
            // parsing fails and the fallback is returned.
            if (restDay) sdf1.setDateFormatSymbols(dfs);
            Date inputFecha = sdf1.parse(date);

            SimpleDateFormat sdf2 = new SimpleDateFormat(outputFormat, Locale.getDefault());
            // Output always uses the custom month names, whatever restDay is.
            sdf2.setDateFormatSymbols(dfs);

            stringDate = sdf2.format(inputFecha).replace(StringVault.getString("128621"), stringDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return stringDate;
    }

    /**
     * Metodo que retorna una fecha recibida en un formato bonito
     *
     * @param inputFormat  formato de entrada
     * @param outputFormat formato de salida
     * @param date         fecha
     * @return fecha con formato agradable
     */
    public static String getPrettyDatePlusMonth(final String inputFormat, final String outputFormat, String date, boolean restDay) {
        String stringDate = StringVault.getString("128622");
        String stringDate2 = StringVault.getString("128623");
        //Predecir siguiente mes

        try {
            // Read as year, month and day in that order; a null date, too few parts or non-numeric
            // parts throw exceptions that the ParseException catch does not handle.
            String[] fecha = date.split(stringDate);
            int yearPlusMonth = Integer.parseInt(fecha[0]);
            int monthPlusMonth = Integer.parseInt(fecha[1]) + 1;
            int dayOfMonth = Integer.parseInt(fecha[2]);
            // December rolls into January of the next year: year 2023, month 12, day 15 becomes
            // month 13, then year 2024, month 1.
            if (monthPlusMonth > 12) {
                yearPlusMonth += 1;
                monthPlusMonth = 1;
            }
            Calendar targetMonth = Calendar.getInstance();
            targetMonth.clear();
            targetMonth.set(yearPlusMonth, monthPlusMonth - 1, 1);
            dayOfMonth = Math.min(dayOfMonth, targetMonth.getActualMaximum(Calendar.DAY_OF_MONTH));

            String datePlusMonth = StringVault.getString("128624");
            // Rebuilds the date with the same separator; months and days below 10 get the vault
            // prefix in front, larger ones get stringDate2 appended, and the result must match
            // inputFormat for the parse below to succeed.
            datePlusMonth = yearPlusMonth + stringDate + (monthPlusMonth < 10 ? datePlusMonth + monthPlusMonth : monthPlusMonth + stringDate2) + stringDate +
                    (dayOfMonth < 10 ? datePlusMonth + dayOfMonth : dayOfMonth + stringDate2);

            //Simbolos de meses personalizados
            DateFormatSymbols dfs = new DateFormatSymbols();
            dfs.setShortMonths(new String[]{StringVault.getString("128625"), StringVault.getString("128626"), StringVault.getString("128627"), StringVault.getString("128628"),
                    StringVault.getString("128629"), StringVault.getString("128630"), StringVault.getString("128631"), StringVault.getString("128632"), StringVault.getString("128633"),
                    StringVault.getString("128634"), StringVault.getString("128635"), StringVault.getString("128636")});
            dfs.setMonths(new String[]{StringVault.getString("128637"), StringVault.getString("128638"), StringVault.getString("128639"), StringVault.getString("128640"),
                    StringVault.getString("128641"), StringVault.getString("128642"), StringVault.getString("128643"), StringVault.getString("128644"), StringVault.getString("128645"),
                    StringVault.getString("128646"), StringVault.getString("128647"), StringVault.getString("128648")
            });


            SimpleDateFormat sdf1 = new SimpleDateFormat(inputFormat, Locale.getDefault());
            if (restDay) sdf1.setDateFormatSymbols(dfs);
            // The day is capped at the length of the target month, so January 31 plus one month
            // gives the last day of February.
            Date inputFecha = sdf1.parse(datePlusMonth);

            SimpleDateFormat sdf2 = new SimpleDateFormat(outputFormat, Locale.getDefault());
            sdf2.setDateFormatSymbols(dfs);

            // stringDate2 is both the fallback returned when parsing fails and the replacement
            // text in the formatted result.
            stringDate2 = sdf2.format(inputFecha).replace(StringVault.getString("128649"), stringDate2);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return stringDate2;
    }

    /**
     * Picks one of three prefixes: one for null, one when the lowercased operation equals the
     * vault value, one for anything else; the amount always uses the vault decimal pattern.
     */
    public static String toSignedMoney(String operation, float quantity) {
        NumberFormat formatter = new DecimalFormat(StringVault.getString("128651"));
        if (operation == null) {
            return StringVault.getString("128652") + formatter.format(quantity);
        }
        if (operation.toLowerCase().equals(StringVault.getString("128653"))) {
            return StringVault.getString("128654") + formatter.format(quantity);
        } else {
            return StringVault.getString("128655") + formatter.format(quantity);
        }
    }

}
