/*
 * Describes a named time window whose start and end are each split into a date string and an hour
 * string. It also holds a restriction flag, a flag named isCtv, an id and a tipo value. Fields are
 * only stored and returned; no parsing, no check that start comes before end and no restriction
 * logic happens here.
 */
package mx.almenex.app.data.app.model;

public class TimeWindow {
    /**
     * Primitive booleans default to false, so an unset window reads as not restricted, unlike the
     * nullable Boolean flags in MovieDetails.
     */
    private boolean isRestricted;
    private String startDate;
    private String startHour;
    private String endDate;
    private String endHour;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartHour() {
        return startHour;
    }

    public void setStartHour(String startHour) {
        this.startHour = startHour;
    }

    public boolean isRestricted() {
        return isRestricted;
    }

    public void setRestricted(boolean restricted) {
        isRestricted = restricted;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCtv() {
        return isCtv;
    }

    public void setCtv(boolean ctv) {
        isCtv = ctv;
    }

    private boolean isCtv;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String id;

    public String getEndHour() {
        return endHour;
    }

    public void setEndHour(String endHour) {
        this.endHour = endHour;
    }

    private String tipo;

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }
}
