/*
 * Holds one game's listing as a mutable bean of eighteen string fields, each read and written
 * through a plain getter and setter pair. Nothing is validated, trimmed or derived, so every field
 * starts null and keeps whatever the last setter gave it, including null or an empty string.
 */
package com.galnenia.asobimogames.domain.model;

public class Game {
    /**
     * Kept separate from titleDisplay; nothing here derives one from the other, so setting one
     * leaves the other unchanged.
     */
    private String title;
    private String titleDisplay;
    private String phrase;
    private String genre;
    private String supportSpec;
    private String site;
    /**
     * The description is held as two independent parts; joining them, and any separator between
     * them, is left to the reader of this object.
     */
    private String descPart1;
    private String descPart2;
    private String imageIcon;
    private String imageProfile;
    private String imagePromotion;
    private String downloadUrl;
    /**
     * Stored as an uncompiled pattern string; its syntax is not checked here, so a bad pattern
     * only fails when some caller compiles it.
     */
    private String downloadRegex;
    /**
     * Plain string with no format check; an empty or null value is accepted as is.
     */
    private String packageName;
    /**
     * Content images use four fixed slots rather than a list, so a fifth image needs a new field
     * plus its getter and setter.
     */
    private String imageContentPart1;
    private String imageContentPart2;
    private String imageContentPart3;
    private String imageContentPart4;

    public String getTitle() { return title; }

    /**
     * Like every setter in this class, assigns the argument directly with no null check.
     */
    public void setTitle(String title) { this.title = title; }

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

    public String getSupportSpec() { return supportSpec; }

    public void setSupportSpec(String supportSpec) { this.supportSpec = supportSpec; }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getDescPart1() {
        return descPart1;
    }

    public void setDescPart1(String descPart1) {
        this.descPart1 = descPart1;
    }

    public String getDescPart2() {
        return descPart2;
    }

    public void setDescPart2(String descPart2) {
        this.descPart2 = descPart2;
    }

    public String getImageIcon() {
        return imageIcon;
    }

    public void setImageIcon(String imageIcon) { this.imageIcon = imageIcon; }

    public String getImageProfile() {
        return imageProfile;
    }

    public void setImageProfile(String imageProfile) {
        this.imageProfile = imageProfile;
    }

    public String getImagePromotion() {
        return imagePromotion;
    }

    public void setImagePromotion(String imagePromotion) {
        this.imagePromotion = imagePromotion;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDownloadRegex() { return downloadRegex; }

    public void setDownloadRegex(String downloadRegex) { this.downloadRegex = downloadRegex; }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getImageContentPart1() {
        return imageContentPart1;
    }

    public void setImageContentPart1(String imageContentPart1) {
        this.imageContentPart1 = imageContentPart1;
    }

    public String getImageContentPart2() {
        return imageContentPart2;
    }

    public void setImageContentPart2(String imageContentPart2) {
        this.imageContentPart2 = imageContentPart2;
    }

    public String getImageContentPart3() {
        return imageContentPart3;
    }

    public void setImageContentPart3(String imageContentPart3) {
        this.imageContentPart3 = imageContentPart3;
    }

    public String getImageContentPart4() {
        return imageContentPart4;
    }

    public void setImageContentPart4(String imageContentPart4) {
        this.imageContentPart4 = imageContentPart4;
    }
}
