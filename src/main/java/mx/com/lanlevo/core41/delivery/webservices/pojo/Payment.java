/*
 * Describes a payment period by its day count and start and end date strings. Gson fills it from
 * JSON, Parcel carries it between components, and compareTo orders periods by start date, newest
 * first. Dates are read with the pattern "dd MMM yyyy" in the Spanish (Mexico) locale and shown as
 * "dd MMM".
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Payment implements Comparable<Payment>, Parcelable {


    @Expose
    @SerializedName("days")
    public int days;
    @Expose
    @SerializedName("endDate")
    public String endDate;
    @Expose
    @SerializedName("iniDate")
    public String iniDate;

    /**
     * Both formatters are static and shared by every instance; SimpleDateFormat keeps internal
     * state, so these methods expect one thread at a time.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", new Locale("es","MX"));
    private static final SimpleDateFormat viewDateFormat = new SimpleDateFormat("dd MMM", new Locale("es","MX"));


    public Payment(Parcel in) {
        days = in.readInt();
        endDate = in.readString();
        iniDate = in.readString();
    }

    public static final Creator<Payment> CREATOR = new Creator<Payment>() {
        @Override
        public Payment createFromParcel(Parcel in) {
            return new Payment(in);
        }

        @Override
        public Payment[] newArray(int size) {
            return new Payment[size];
        }
    };

    /**
     * Parses endDate with the full pattern and formats it again without the year; a string that
     * fails to parse returns "Err", while a null endDate throws NullPointerException, which this
     * catch does not handle.
     */
    public String getFormattedEndDate() {
        try {
            return viewDateFormat.format(dateFormat.parse(endDate));
        } catch (ParseException e) {
            e.printStackTrace();
            return "Err";
        }
    }

    /**
     * Same steps as getFormattedEndDate, applied to iniDate.
     */
    public String getFormattedIniDate() {
        try {
            return viewDateFormat.format(dateFormat.parse(iniDate));
        } catch (ParseException e) {
            e.printStackTrace();
            return "Err";
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes days, endDate and iniDate in the order the Parcel constructor reads them.
        dest.writeInt(days);
        dest.writeString(endDate);
        dest.writeString(iniDate);
    }

    // Newest start date first.
    @Override
    public int compareTo(Payment other) {
        // The operands are swapped so a later iniDate sorts first. A payment whose date fails to
        // parse is placed after one whose date parses; two such payments compare equal.
        try {
            Date date = dateFormat.parse(iniDate);
            return dateFormat.parse(other.iniDate).compareTo(date);

        } catch (ParseException e) {
            e.printStackTrace();
            // The catch cannot tell which of the two parses failed, so both strings are checked
            // again.
            boolean mine = isParseable(iniDate);
            boolean theirs = isParseable(other.iniDate);
            // For example, if only this date parses, mine is true and theirs false, so -1 is
            // returned and this payment sorts first.
            return mine == theirs ? 0 : (mine ? -1 : 1);
        }
    }

    /**
     * Reports whether value parses with the full pattern; the parsed date itself is discarded.
     */
    private static boolean isParseable(String value) {
        try {
            dateFormat.parse(value);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }
}
