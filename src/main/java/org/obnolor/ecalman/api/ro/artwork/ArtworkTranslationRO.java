package org.obnolor.ecalman.api.ro.artwork;

import com.google.gson.annotations.SerializedName;

import org.obnolor.ecalman.api.ro.core.TranslatedRO;
import org.obnolor.ecalman.api.ro.core.media.MediaFileRO;

/**
 * Represents 'artwork translation' entity, provided by the API.
 *
 */
public final class ArtworkTranslationRO extends TranslatedRO {

    /**
     * Entity ID of the artwork translation.
     */
    @SerializedName("id")
    private long id;

    /**
     * Translated label of the artwork.
     */
    @SerializedName("title")
    private String title = "";

    /**
     * Translated artwork guide.
     */
    @SerializedName("guide")
    private String guide;

    /**
     * Translated additional information.
     */
    @SerializedName("additional_information")
    private String info;

    /**
     * Artwork date.
     */
    @SerializedName("date")
    private String date;

    /**
     * Media file relation for the artwork audio.
     */
    @SerializedName("audio")
    private MediaFileRO audio;

    public long getId() {
        return id;
    }

    /**
     * Title is the only field here with a default, so this returns "" until set. Guide, info, date
     * and audio start as null.
     */
    public String getTitle() {
        return title;
    }

    public String getGuide() {
        return guide;
    }

    public String getInfo() {
        return info;
    }

    public MediaFileRO getAudio() {
        return audio;
    }

    public String getDate() {
        return date;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Null is accepted here and replaces the "" default, and ArtworkRO.title() then returns null.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
