/*
 * Holds one game record as Gson reads it from the local JSON, with each private field bound to a
 * snake_case key by @SerializedName and exposed through plain accessors. GamesLocalDataSource
 * matches records on gameTitle. GameEntityToGameMapper copies every field into a Game, taking the
 * image URLs only from the first ImageEntity in images.
 */
package com.galnenia.asobimogames.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameEntity {

    /**
     * This is the lookup key: getByTitle compares it with String.equals, so matching is exact and
     * case-sensitive. gameTitleDisplay is never used for lookup, only copied.
     */
    @SerializedName("game_title")
    private String gameTitle;
    @SerializedName("game_title_display")
    private String gameTitleDisplay;
    @SerializedName("game_phrase")
    private String gamePhrase;
    @SerializedName("game_genre")
    private String gameGenre;
    @SerializedName("game_support_spec")
    private String gameSupportSpec;
    @SerializedName("game_site")
    private String gameSite;
    @SerializedName("game_desc_part1")
    private String gameDescPart1;
    @SerializedName("game_desc_part2")
    private String gameDescPart2;
    /**
     * Filled from the game_images array. It has no setter, so only Gson writes it, and it stays
     * null when the key is absent. The mapper reads only element 0, so any later elements are
     * ignored.
     */
    @SerializedName("game_images")
    private List<ImageEntity> images = null;
    @SerializedName("download_url")
    private String downloadUrl;
    /**
     * Copied unchanged into Game; nothing here compiles or applies it as a pattern.
     */
    @SerializedName("download_regex")
    private String downloadRegex;
    @SerializedName("package_name")
    private String packageName;

    public String getGameTitle() {
        return gameTitle;
    }

    public void setGameTitle(String gameTitle) {
        this.gameTitle = gameTitle;
    }

    public String getGameTitleDisplay() {
        return gameTitleDisplay;
    }

    public void setGameTitleDisplay(String gameTitleDisplay) {
        this.gameTitleDisplay = gameTitleDisplay;
    }

    public String getGamePhrase() {
        return gamePhrase;
    }

    public void setGamePhrase(String gamePhrase) {
        this.gamePhrase = gamePhrase;
    }

    public String getGameGenre() {
        return gameGenre;
    }

    public void setGameGenre(String gameGenre) {
        this.gameGenre = gameGenre;
    }

    public String getGameSupportSpec() {
        return gameSupportSpec;
    }

    public void setGameSupportSpec(String gameSupportSpec) {
        this.gameSupportSpec = gameSupportSpec;
    }

    public String getGameSite() {
        return gameSite;
    }

    public void setGameSite(String gameSite) {
        this.gameSite = gameSite;
    }

    public String getGameDescPart1() {
        return gameDescPart1;
    }

    public String getGameDescPart2() {
        return gameDescPart2;
    }

    public void setGameDescPart2(String gameDescPart2) {
        this.gameDescPart2 = gameDescPart2;
    }

    /**
     * Returns the field itself rather than a copy, so callers share the list with this entity.
     */
    public List<ImageEntity> getImages() {
        return images;
    }

    public void setGameDescPart1(String gameDescPart1) {
        this.gameDescPart1 = gameDescPart1;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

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

}
