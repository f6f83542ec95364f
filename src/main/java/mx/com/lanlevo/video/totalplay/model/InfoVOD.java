/*
 * Holds the details of one video-on-demand title as a mutable bean, with one getter and one setter
 * per field and no validation, defaults or derived values. Numeric-looking values such as year,
 * duration, totalVotes, prices and the two balances are kept as Strings, so any parsing or
 * formatting falls to the code that reads them. The flags use the Boolean wrapper rather than
 * boolean, so each stays null until set, which tells "not supplied" apart from false.
 */
package mx.com.lanlevo.video.totalplay.model;

public class InfoVOD {
    /**
     * Several fields with plural names (actors, clubs, formats, languages, prices, subtitles) are
     * each one String. The class never splits or joins them, so any separator format is up to
     * whoever fills the object.
     */
    private String actors;
    /**
     * Boolean wrapper: unboxing an unset value, for example by using the getter result directly in
     * an if, throws NullPointerException.
     */
    private Boolean claRestricted;
    /**
     * Spelled clasification as it stands. Renaming it also renames its accessors, so callers and
     * any name-based serialization would have to change with it.
     */
    private String clasification;
    private String clubs;
    private String country;
    private String description;
    private String duration;
    private String formats;
    /**
     * The balance is text, not a number; arithmetic on it needs a parse by the caller.
     */
    private String giftBalance;
    private Boolean haveSusc;
    /**
     * equals and hashCode are not overridden, so two InfoVOD objects with the same id are still
     * distinct in sets and maps.
     */
    private String id;
    /**
     * The accessors are getIsBuy/setIsBuy, so bean-style tools see a property named isBuy,
     * matching the field.
     */
    private Boolean isBuy;
    private Boolean isQualify;
    private Boolean isTrailer;
    private Boolean isUsePasswd;
    private Boolean isWishList;
    private String languages;
    private String name;
    private String originalName;
    private String prices;
    private String proBalance;
    private Boolean proRestricted;
    private String qualification;
    private String studio;
    private String subtitles;
    private String totalVotes;
    /**
     * The three image sizes are independent: no size falls back to another, so a size that was
     * never set reads as null.
     */
    private String urlImageL;
    private String urlImageM;
    private String urlImageS;
    /**
     * The year is kept as text, so "2010" and "2010 " are different values and nothing here checks
     * the format.
     */
    private String year;

    public String getActors() {
        return actors;
    }

    public Boolean getClaRestricted() {
        return claRestricted;
    }

    public String getClasification() {
        return clasification;
    }

    public String getClubs() {
        return clubs;
    }

    public String getCountry() {
        return country;
    }

    public String getDescription() {
        return description;
    }

    public String getDuration() {
        return duration;
    }

    public String getFormats() {
        return formats;
    }

    public String getGiftBalance() {
        return giftBalance;
    }

    public Boolean getHaveSusc() {
        return haveSusc;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored wrapper as it is, which may be null.
     */
    public Boolean getIsBuy() {
        return isBuy;
    }

    public Boolean getIsQualify() {
        return isQualify;
    }

    public Boolean getIsTrailer() {
        return isTrailer;
    }

    public Boolean getIsUsePasswd() {
        return isUsePasswd;
    }

    public Boolean getIsWishList() {
        return isWishList;
    }

    public String getLanguages() {
        return languages;
    }

    public String getName() {
        return name;
    }

    public String getOriginalName() {
        return originalName;
    }

    public String getPrices() {
        return prices;
    }

    public String getProBalance() {
        return proBalance;
    }

    public Boolean getProRestricted() {
        return proRestricted;
    }

    public String getQualification() {
        return qualification;
    }

    public String getStudio() {
        return studio;
    }

    public String getSubtitles() {
        return subtitles;
    }

    public String getTotalVotes() {
        return totalVotes;
    }

    public String getUrlImageL() {
        return urlImageL;
    }

    public String getUrlImageM() {
        return urlImageM;
    }

    public String getUrlImageS() {
        return urlImageS;
    }

    public String getYear() {
        return year;
    }

    public void setActors(String actors) {
        this.actors = actors;
    }

    public void setClaRestricted(Boolean claRestricted) {
        this.claRestricted = claRestricted;
    }

    public void setClasification(String clasification) {
        this.clasification = clasification;
    }

    public void setClubs(String clubs) {
        this.clubs = clubs;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFormats(String formats) {
        this.formats = formats;
    }

    public void setGiftBalance(String giftBalance) {
        this.giftBalance = giftBalance;
    }

    public void setHaveSusc(Boolean haveSusc) {
        this.haveSusc = haveSusc;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Accepts null, which puts the flag back into its unset state.
     */
    public void setIsBuy(Boolean isBuy) {
        this.isBuy = isBuy;
    }

    public void setIsQualify(Boolean isQualify) {
        this.isQualify = isQualify;
    }

    public void setIsTrailer(Boolean isTrailer) {
        this.isTrailer = isTrailer;
    }

    public void setIsUsePasswd(Boolean isUsePasswd) {
        this.isUsePasswd = isUsePasswd;
    }

    public void setIsWishList(Boolean isWishList) {
        this.isWishList = isWishList;
    }

    public void setLanguages(String languages) {
        this.languages = languages;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public void setPrices(String prices) {
        this.prices = prices;
    }

    public void setProBalance(String proBalance) {
        this.proBalance = proBalance;
    }

    public void setProRestricted(Boolean proRestricted) {
        this.proRestricted = proRestricted;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public void setStudio(String studio) {
        this.studio = studio;
    }

    public void setSubtitles(String subtitles) {
        this.subtitles = subtitles;
    }

    public void setTotalVotes(String totalVotes) {
        this.totalVotes = totalVotes;
    }

    public void setUrlImageL(String urlImageL) {
        this.urlImageL = urlImageL;
    }

    public void setUrlImageM(String urlImageM) {
        this.urlImageM = urlImageM;
    }

    public void setUrlImageS(String urlImageS) {
        this.urlImageS = urlImageS;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
