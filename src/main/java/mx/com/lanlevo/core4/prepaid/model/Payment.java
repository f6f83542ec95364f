/*
 * Models one prepaid payment period: a day count plus start and end dates held as strings in the
 * es-MX day, short month, year form. The getters reparse those strings to give a day and month
 * view or a remaining percentage, and they fall back to fixed values when parsing fails. compareTo
 * sorts periods by start date. The Parcel reads and writes keep the order days, endDate, iniDate.
 */
package mx.com.lanlevo.core4.prepaid.model;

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
     * Both formats are static and shared by every instance. dateFormat reads the stored strings,
     * and viewDateFormat drops the year for display.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", new Locale("es", "MX"));
    private static final SimpleDateFormat viewDateFormat = new SimpleDateFormat("dd MMM", new Locale("es", "MX"));

    public Payment(Parcel in) {
        this.days = in.readInt();
        this.endDate = in.readString();
        this.iniDate = in.readString();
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reparses endDate and formats it again without the year. A string that does not match
     * dateFormat yields the text Err.
     */
    public String getFormattedEndDate() {
        try {
            return viewDateFormat.format(dateFormat.parse(endDate));
        } catch (ParseException e) {
            e.printStackTrace();
            return "Err";
        }
    }

    public String getFormattedIniDate() {
        try {
            return viewDateFormat.format(dateFormat.parse(iniDate));
        } catch (ParseException e) {
            e.printStackTrace();
            return "Err";
        }
    }

    public int getPercentLeft() {
        // Example: 15 whole days left with days set to 30 gives 15 times 100 divided by 30, which
        // is 50. Long division truncates the day count before the float step. Any exception,
        // including a parse failure, yields 0.
        try {
            // whole days until endDate, as a percentage of the period's days
            return (int) (((dateFormat.parse(endDate).getTime() - System.currentTimeMillis()) / (1000 * 60 * 60 * 24) * 100f) / days);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.days);
        dest.writeString(this.endDate);
        dest.writeString(this.iniDate);
    }

    /**
     * Orders by iniDate, newest first, because the argument's date is compared against this one's.
     * A payment whose date fails to parse is placed after one whose date parses; two such
     * payments compare equal.
     */
    @Override
    public int compareTo(Payment o) {
        try {
            Date thisEndDate = dateFormat.parse(iniDate);
            Date thatEndDate = dateFormat.parse(o.iniDate);
            return thatEndDate.compareTo(thisEndDate);
        } catch (ParseException e) {
            e.printStackTrace();
            // Each side is reparsed on its own to learn which one failed.
            boolean mine = isParseable(iniDate);
            boolean theirs = isParseable(o.iniDate);
            return mine == theirs ? 0 : (mine ? -1 : 1);
        }
    }

    private static boolean isParseable(String value) {
        try {
            dateFormat.parse(value);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }
}
