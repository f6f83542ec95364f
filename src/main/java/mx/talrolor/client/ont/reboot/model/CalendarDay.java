/*
 * Gson model of one day; fecha is the string CalendarDayAdapter slices by position, and both ints
 * are 0 when absent.
 */
package mx.talrolor.client.ont.reboot.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CalendarDay {

    @SerializedName("fecha")
    @Expose
    public String fecha;

    @SerializedName("matutino")
    @Expose
    public int matutino;

    @SerializedName("vespertino")
    @Expose
    public int vespertino;
}
