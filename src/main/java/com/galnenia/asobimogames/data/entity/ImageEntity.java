/*
 * Holds one element of a game's game_images JSON array: seven image strings, each bound to its key
 * by @SerializedName and exposed through getters and setters. GameEntityToGameMapper copies all
 * seven into the matching image fields of Game, but only from the first element of the array.
 */
package com.galnenia.asobimogames.data.entity;

import com.google.gson.annotations.SerializedName;

public class ImageEntity {

    /**
     * A key missing from the JSON leaves its field null, and that null is passed unchanged to the
     * matching Game setter.
     */
    @SerializedName("img_game_icon")
    private String imageGameIcon;
    @SerializedName("img_game_profile")
    private String imageGameProfile;
    @SerializedName("img_game_promotion")
    private String imageGamePromotion;
    /**
     * The four content parts are kept as separate fields rather than a list, so each one is mapped
     * by its own setter call in GameEntityToGameMapper, parts 1 to 4 in order.
     */
    @SerializedName("img_game_content_part_1")
    private String imageGameContentPart1;
    @SerializedName("img_game_content_part_2")
    private String imageGameContentPart2;
    @SerializedName("img_game_content_part_3")
    private String imageGameContentPart3;
    @SerializedName("img_game_content_part_4")
    private String imageGameContentPart4;

    public String getImageGameIcon() {
        return imageGameIcon;
    }

    public void setImageGameIcon(String imageGameIcon) {
        this.imageGameIcon = imageGameIcon;
    }

    public String getImageGameProfile() {
        return imageGameProfile;
    }

    public void setImageGameProfile(String imageGameProfile) {
        this.imageGameProfile = imageGameProfile;
    }

    public String getImageGamePromotion() {
        return imageGamePromotion;
    }

    public void setImageGamePromotion(String imageGamePromotion) {
        this.imageGamePromotion = imageGamePromotion;
    }

    public String getImageGameContentPart1() {
        return imageGameContentPart1;
    }

    public void setImageGameContentPart1(String imageGameContentPart1) {
        this.imageGameContentPart1 = imageGameContentPart1;
    }

    public String getImageGameContentPart2() {
        return imageGameContentPart2;
    }

    public void setImageGameContentPart2(String imageGameContentPart2) {
        this.imageGameContentPart2 = imageGameContentPart2;
    }

    public String getImageGameContentPart3() {
        return imageGameContentPart3;
    }

    public void setImageGameContentPart3(String imageGameContentPart3) {
        this.imageGameContentPart3 = imageGameContentPart3;
    }

    public String getImageGameContentPart4() {
        return imageGameContentPart4;
    }

    public void setImageGameContentPart4(String imageGameContentPart4) {
        this.imageGameContentPart4 = imageGameContentPart4;
    }

}
