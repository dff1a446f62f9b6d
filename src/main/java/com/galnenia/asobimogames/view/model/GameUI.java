/*
 * Holds the display data of one game as plain strings, with one private field per attribute and a
 * getter and setter for each. GameToGameUIMapper fills every field from a domain Game, and the
 * presenters hand the result to their views. downloadUrl is the one field the shown mapper may set
 * after it has returned the object, and it does so from a background thread.
 */
package com.galnenia.asobimogames.view.model;

public class GameUI {

    /**
     * descriptionPart1 and descriptionPart2 receive Game's descPart1 and descPart2, in that order.
     */
    private String descriptionPart1;
    private String descriptionPart2;
    /**
     * Copied unchanged from Game. When it is non-null, the mapper uses it to look up downloadUrl
     * in the background instead of copying the Game's URL directly.
     */
    private String downloadRegex;
    /**
     * Volatile because the mapper's Rx subscription writes it on an io-scheduler thread while
     * views read it elsewhere, and volatile makes that later write visible without locking. With a
     * regex it starts null and stays null if the lookup fails or is disposed before it delivers.
     */
    private volatile String downloadUrl;
    private String genre;
    /**
     * The four content image slots are filled from Game's imageContentPart1 to imageContentPart4,
     * in the same order.
     */
    private String imageOfContentPart1;
    private String imageOfContentPart2;
    private String imageOfContentPart3;
    private String imageOfContentPart4;
    private String imageOfIcon;
    private String imageOfProfile;
    private String imageOfPromotion;
    private String packageName;
    private String phrase;
    private String site;
    private String supportSpec;
    private String title;
    private String titleDisplay;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleDisplay() {
        return titleDisplay;
    }

    public void setTitleDisplay(String titleDisplay) {
        this.titleDisplay = titleDisplay;
    }

    public String getPhrase() {
        return phrase;
    }

    public void setPhrase(String phrase) {
        this.phrase = phrase;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getSupportSpec() {
        return supportSpec;
    }

    public void setSupportSpec(String supportSpec) {
        this.supportSpec = supportSpec;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getDescriptionPart1() {
        return descriptionPart1;
    }

    public void setDescriptionPart1(String descriptionPart1) {
        this.descriptionPart1 = descriptionPart1;
    }

    public String getDescriptionPart2() {
        return descriptionPart2;
    }

    public void setDescriptionPart2(String descriptionPart2) {
        this.descriptionPart2 = descriptionPart2;
    }

    /**
     * Read this when it is needed rather than once at bind time. With a download regex, the value
     * can still be null just after mapping and appears only when the background lookup completes.
     */
    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * Called synchronously inside the mapper when no regex exists, or later on the io thread as
     * the success callback of the URL lookup.
     */
    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDownloadRegex() {
        return downloadRegex;
    }

    public void setDownloadRegex(String downloadRegex) {
        this.downloadRegex = downloadRegex;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getImageOfIcon() {
        return imageOfIcon;
    }

    public void setImageOfIcon(String imageOfIcon) {
        this.imageOfIcon = imageOfIcon;
    }

    public String getImageOfPromotion() {
        return imageOfPromotion;
    }

    public void setImageOfPromotion(String imageOfPromotion) {
        this.imageOfPromotion = imageOfPromotion;
    }

    public String getImageOfProfile() {
        return imageOfProfile;
    }

    public void setImageOfProfile(String imageOfProfile) {
        this.imageOfProfile = imageOfProfile;
    }

    public String getImageOfContentPart1() {
        return imageOfContentPart1;
    }

    public void setImageOfContentPart1(String imageOfContentPart1) {
        this.imageOfContentPart1 = imageOfContentPart1;
    }

    public String getImageOfContentPart2() {
        return imageOfContentPart2;
    }

    public void setImageOfContentPart2(String imageOfContentPart2) {
        this.imageOfContentPart2 = imageOfContentPart2;
    }

    public String getImageOfContentPart3() {
        return imageOfContentPart3;
    }

    public void setImageOfContentPart3(String imageOfContentPart3) {
        this.imageOfContentPart3 = imageOfContentPart3;
    }

    public String getImageOfContentPart4() {
        return imageOfContentPart4;
    }

    public void setImageOfContentPart4(String imageOfContentPart4) {
        this.imageOfContentPart4 = imageOfContentPart4;
    }

}
