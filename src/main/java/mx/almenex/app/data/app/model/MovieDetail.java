/*
 * Carries the details of one movie as plain strings: id and names, description, language and
 * subtitle fields, three image URLs, rating fields and a bookmark. No method derives or checks one
 * field from another, and every field reads null until its setter runs.
 */
package mx.almenex.app.data.app.model;

public class MovieDetail {
   private String id;
   private String name;
   /**
    * Held as text like every other field here; nothing in this class reads it, so its format is
    * whatever the setter was given.
    */
   private String bookmark;
   private String description;
   /**
    * Numeric-looking values such as duration, year, votes and qualify are stored as text, and this
    * class parses none of them, so any conversion and its failure handling belong to the caller.
    */
   private String duration;
   /**
    * langIds and languages are separate fields, as are subIds and subtitles; setting one does not
    * update its partner, so callers must keep each pair in step.
    */
   private String langIds;
   private String subIds;
   private String subtitles;
   /**
    * The three image URLs are independent, and no getter substitutes another when one is null, so
    * any fallback must be chosen by the caller.
    */
   private String urlImageM;
   private String urlImageS;
   private String urlImageL;
   private String clasification;
   private String votes;
   private String qualify;
   private String originalName;
   private String year;
   private String languages;

   public String getBookmark() {
      return bookmark;
   }

   public void setBookmark(String bookmark) {
      this.bookmark = bookmark;
   }

   public String getClasification() {
      return clasification;
   }

   public void setClasification(String clasification) {
      this.clasification = clasification;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public String getDuration() {
      return duration;
   }

   public void setDuration(String duration) {
      this.duration = duration;
   }

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String getLangIds() {
      return langIds;
   }

   public void setLangIds(String langIds) {
      this.langIds = langIds;
   }

   public String getLanguages() {
      return languages;
   }

   public void setLanguages(String languages) {
      this.languages = languages;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getOriginalName() {
      return originalName;
   }

   public void setOriginalName(String originalName) {
      this.originalName = originalName;
   }

   public String getQualify() {
      return qualify;
   }

   public void setQualify(String qualify) {
      this.qualify = qualify;
   }

   public String getSubIds() {
      return subIds;
   }

   public void setSubIds(String subIds) {
      this.subIds = subIds;
   }

   public String getSubtitles() {
      return subtitles;
   }

   public void setSubtitles(String subtitles) {
      this.subtitles = subtitles;
   }

   public String getVotes() {
      return votes;
   }

   public void setVotes(String votes) {
      this.votes = votes;
   }

   public String getYear() {
      return year;
   }

   public void setYear(String year) {
      this.year = year;
   }

   public String getUrlImageM() {
      return urlImageM;
   }

   public void setUrlImageM(String urlImageM) {
      this.urlImageM = urlImageM;
   }

   public String getUrlImageS() {
      return urlImageS;
   }

   public void setUrlImageS(String urlImageS) {
      this.urlImageS = urlImageS;
   }

   public String getUrlImageL() {
      return urlImageL;
   }

   public void setUrlImageL(String urlImageL) {
      this.urlImageL = urlImageL;
   }
}
