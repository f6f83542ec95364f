/*
 * Gson model for a program entry in which every JSON key maps to a list rather than a single
 * value. The id, bookmark and duration keys deserialize as Long lists, and all other keys,
 * including the is-prefixed flags, stay as strings that callers must parse themselves.
 */
package mx.com.lanlevo.core41.video.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CtvVO {
    /**
     * Every field starts null and stays null when its key is missing from the JSON, so each list
     * must be null-checked before it is indexed.
     */
    @SerializedName("isUsePasswd")
    @Expose
    public List<String> isUsePasswd = null;
    @SerializedName("channelName")
    @Expose
    public List<String> channelName = null;
    @SerializedName("urlImageS")
    @Expose
    public List<String> urlImageS = null;
    /**
     * Parsed as Long, so a non-integer JSON value under this key makes Gson fail the whole parse
     * rather than skip the field.
     */
    @SerializedName("bookmark")
    @Expose
    public List<Long> bookmark = null;
    @SerializedName("urlImageM")
    @Expose
    public List<String> urlImageM = null;
    @SerializedName("isFav")
    @Expose
    public List<String> isFav = null;
    @SerializedName("urlImageL")
    @Expose
    public List<String> urlImageL = null;
    @SerializedName("tsStart")
    @Expose
    public List<String> tsStart = null;
    @SerializedName("dateStart")
    @Expose
    public List<String> dateStart = null;
    @SerializedName("url")
    @Expose
    public List<String> url = null;
    @SerializedName("clasification")
    @Expose
    public List<String> clasification = null;
    @SerializedName("tsEnd")
    @Expose
    public List<String> tsEnd = null;
    @SerializedName("id")
    @Expose
    public List<Long> id = null;
    @SerializedName("hourStart")
    @Expose
    public List<String> hourStart = null;
    @SerializedName("duration")
    @Expose
    public List<Long> duration = null;
    @SerializedName("description")
    @Expose
    public List<String> description = null;
    @SerializedName("name")
    @Expose
    public List<String> name = null;
    @SerializedName("channelNumber")
    @Expose
    public List<String> channelNumber = null;
    @SerializedName("isCtvRec")
    @Expose
    public List<String> isCtvRec = null;
    @SerializedName("hourEnd")
    @Expose
    public List<String> hourEnd = null;
    /**
     * This is a separate JSON key from dateStart, as startHour is from hourStart, and Gson fills
     * each one independently.
     */
    @SerializedName("startDate")
    @Expose
    public List<String> startDate = null;
    @SerializedName("isNpvr")
    @Expose
    public List<String> isNpvr = null;
    @SerializedName("isRestricted")
    @Expose
    public List<String> isRestricted = null;
    @SerializedName("endDate")
    @Expose
    public List<String> endDate = null;
    @SerializedName("startHour")
    @Expose
    public List<String> startHour = null;
    @SerializedName("endHour")
    @Expose
    public List<String> endHour = null;
    @SerializedName("isCtv")
    @Expose
    public List<String> isCtv = null;
}
