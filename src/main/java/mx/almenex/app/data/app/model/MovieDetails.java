/*
 * Carries the details of one movie as a flat set of fields. These cover flags about the viewer's
 * state for it, such as wish list, purchase and subscription, plus descriptive text, image URLs
 * and balance figures. Each field is only stored and returned by its getter and setter; nothing is
 * computed, checked or linked between fields. Values such as year, prices, votes and balances are
 * kept as text, so parsing them falls to the caller.
 */
package mx.almenex.app.data.app.model;

public class MovieDetails {

    /**
     * Flags use the Boolean wrapper, so each one is null until set; unboxing a null one into a
     * boolean throws NullPointerException.
     */
    private Boolean isWishList;
    private Boolean isQualify;
    private Boolean isBuy;
    private Boolean isUsePasswd;
    private Boolean isTrailer;
    private Boolean haveSusc;
    /**
     * Balances are kept as strings exactly as given; no number format is enforced here.
     */
    private String giftBalance;
    private String proBalance;
    private String studio;
    private String originalName;
    private String clasification;
    private String id;
    private String year;
    private String qualification;
    private String prices;
    private String country;
    private String formats;
    private String description;
    private String duration;
    private String languages;
    private String actors;
    private String clubs;
    private String totalVotes;
    /**
     * Like the flags above, these two restriction markers are Boolean wrappers that stay null
     * until set.
     */
    private Boolean proRestricted;
    private Boolean claRestricted;
    private String subtitles;
    private String name;
    /**
     * Three image URLs with S, M and L suffixes, each set on its own; none falls back to another
     * when null.
     */
    private String urlImageS;
    private String urlImageM;
    private String urlImageL;

    public String getStudio() {
        return studio;
    }

    public void setStudio(String studio) {
        this.studio = studio;
    }

    /**
     * The accessor pair keeps the Is prefix of the field, giving the property name isUsePasswd
     * under JavaBeans naming.
     */
    public Boolean getIsUsePasswd() {
        return isUsePasswd;
    }

    public void setIsUsePasswd(Boolean con) {
        this.isUsePasswd = con;
    }

    public String getProBalance() {
        return proBalance;
    }

    public void setProBalance(String proBalance) {
        this.proBalance = proBalance;
    }

    public Boolean getIsBuy() {
        return isBuy;
    }

    /**
     * Assigns the field without this, which works because the parameter name buy differs from the
     * field isBuy.
     */
    public void setIsBuy(Boolean buy) {
        isBuy = buy;
    }

    /**
     * Written on one line but behaves like the other getters, returning the stored flag or null.
     */
    public Boolean getIsQualify(){return isQualify;}

    public void setIsQualify(Boolean con){ this.isQualify = con;}

    public String getOriginalName() {
        return originalName;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public Boolean getIsWishList() {
        return isWishList;
    }

    public void setIsWishList(Boolean con) {
        this.isWishList = con;
    }

    public Boolean getHaveSusc() {
        return haveSusc;
    }

    public void setHaveSusc(Boolean susc) {
        this.haveSusc = susc;
    }

    public String getFormats() {
        return formats;
    }

    public void setFormats(String formats) {
        this.formats = formats;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLanguages() {
        return languages;
    }

    public void setLanguages(String languages) {
        this.languages = languages;
    }

    /**
     * Qualification is text kept apart from totalVotes; nothing here derives one from the other.
     */
    public String getQualification(){
        return qualification;
    }

    public void setQualification(String qualification){
        this.qualification = qualification;
    }

    /**
     * Returns the stored wrapper, possibly null, so a check like if (getClaRestricted()) throws
     * when it was never set.
     */
    public Boolean getClaRestricted() {
        return claRestricted;
    }

    public void setClaRestricted(Boolean con) {
        this.claRestricted = con;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTotalVotes() {
        return totalVotes;
    }

    public void setTotalVotes(String totalVotes) {
        this.totalVotes = totalVotes;
    }

    public Boolean getProRestricted() {
        return proRestricted;
    }

    public void setProRestricted(Boolean restricted) {
        this.proRestricted = restricted;
    }

    public String getActors() {
        return actors;
    }

    public void setActors(String actors) {
        this.actors = actors;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getSubtitles() {
        return subtitles;
    }

    public void setSubtitles(String subtitles) {
        this.subtitles = subtitles;
    }

    public String getUrlImageS() {
        return urlImageS;
    }

    public void setUrlImageS(String urlImageS) {
        this.urlImageS = urlImageS;
    }

    public String getUrlImageM() {
        return urlImageM;
    }

    public void setUrlImageM(String urlImageM) {
        this.urlImageM = urlImageM;
    }

    public String getUrlImageL() {
        return urlImageL;
    }

    public void setUrlImageL(String urlImageL) {
        this.urlImageL = urlImageL;
    }

    public Boolean getIsTrailer() {
        return isTrailer;
    }

    public void setIsTrailer(Boolean isTrailer) {
        this.isTrailer = isTrailer;
    }

    public String getClasification() {
        return clasification;
    }

    public void setClasification(String clasification) {
        this.clasification = clasification;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getClubs() {
        return clubs;
    }

    public void setClubs(String clubs) {
        this.clubs = clubs;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getGiftBalance() {
        return giftBalance;
    }

    public void setGiftBalance(String giftBalance) {
        this.giftBalance = giftBalance;
    }

    /**
     * Returns prices as a single string, with no parsing into amounts.
     */
    public String getPrices() {
        return prices;
    }

    public void setPrices(String prices) {
        this.prices = prices;
    }

}
