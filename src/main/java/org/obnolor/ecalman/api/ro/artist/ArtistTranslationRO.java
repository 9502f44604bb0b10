/*
 * Holds one language's artist biography, birthday and death strings, filled by Gson from the JSON
 * keys named on each field; ArtistRO's biography(), birthday() and death() read them from its
 * current translation.
 */
package org.obnolor.ecalman.api.ro.artist;

import com.google.gson.annotations.SerializedName;

import org.obnolor.ecalman.api.ro.core.TranslatedRO;

/**
 * Represents 'artist translation' entity, provided by the API.
 *
 */
public final class ArtistTranslationRO extends TranslatedRO {

    /**
     * Entity ID of the artist.
     */
    @SerializedName("id")
    private long id;

    /**
     * Starts empty rather than null, so a translation lacking this key gives "" from
     * ArtistRO.biography(), while a missing translation gives null.
     */
    @SerializedName("biography")
    private String biography = "";

    /**
     * Kept as plain text; nothing here parses it as a date.
     */
    @SerializedName("birthday")
    private String birthday = "";

    @SerializedName("death")
    private String death = "";

    public long getId() {
        return id;
    }

    public String getBiography() {
        return biography;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getDeath() {
        return death;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setBiography(String biography) {
        this.biography = biography;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setDeath(String death) {
        this.death = death;
    }
}
