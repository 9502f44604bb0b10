package org.obnolor.ecalman.api.ro.artist;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import org.obnolor.ecalman.api.ro.core.TranslationManagedRO;
import org.obnolor.ecalman.api.ro.core.media.MediaFileDataRO;
import org.obnolor.ecalman.api.ro.core.media.MediaFileRO;
import org.obnolor.ecalman.api.ro.core.media.MediaThumbnailRO;

/**
 * Represents 'artist' entity, provided by the API.
 *
 */
public final class ArtistRO extends TranslationManagedRO<ArtistTranslationRO> {

    @SerializedName("id")
    private long id;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("photo")
    private MediaFileRO photo;

    @SerializedName("status")
    private String status = "";

    /**
     * Returns the combination of first name and last name to form the full artist name.
     *
     * @return full concatenated artist name
     */
    public String artistName() {
        // String concatenation writes a null part as the text "null". First name "A" and last name
        // "B" give "A B", but a missing first name gives "null B".
        return firstName + " " + lastName;
    }

    /**
     * Returns the biography of the artist in the current language.
     *
     * @return biography of the artist, or null if no translation found
     */
    public String biography() {
        String biography = null;
        ArtistTranslationRO translation = currentTranslation();
        if (translation != null) {
            biography = translation.getBiography();
        }

        return biography;
    }

    /**
     * Returns the birthday date of the artist in the current language.
     *
     * @return birthday date, or null if no translation found
     */
    public String birthday() {
        String birthday = null;
        ArtistTranslationRO translation = currentTranslation();
        if (translation != null) {
            birthday = translation.getBirthday();
        }

        return birthday;
    }

    /**
     * Returns the death date of the artist in the current language.
     *
     * @return death date, or null if no translation found
     */
    public String death() {
        String death = null;
        ArtistTranslationRO translation = currentTranslation();
        if (translation != null) {
            death = translation.getDeath();
        }

        return death;
    }

    /**
     * This reads thumbnail index 0, mediumUrl index 2 and largeUrl index 4, so largeUrl needs a
     * list of at least five entries.
     */
    public String thumbnailUrl() {
        return thumbUrlAt(0);
    }

    public String mediumUrl() {
        return thumbUrlAt(2);
    }

    public String largeUrl() {
        return thumbUrlAt(4);
    }

    /**
     * Returns the URL of the photo thumbnail at the given index, or null if any part is missing.
     */
    private String thumbUrlAt(int index) {
        MediaFileRO photo = this.photo;
        if (photo != null) {
            MediaFileDataRO data = photo.getData();
            if (data != null) {
                List<MediaThumbnailRO> thumbnails = data.getThumbnails();
                if (thumbnails != null) {
                    // A missing photo, data, list or entry (a list shorter than index + 1) gives
                    // null.
                    MediaThumbnailRO thumbnail = index < thumbnails.size() ? thumbnails.get(index) : null;
                    if (thumbnail != null) {
                        return thumbnail.getThumbUrl();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Null when the photo or its data is missing. Thumbnails are not consulted.
     */
    public String originalUrl() {
        MediaFileRO photo = this.photo;
        if (photo != null) {
            MediaFileDataRO data = photo.getData();
            if (data != null) {
                return data.getOriginalUrl();
            }
        }
        return null;
    }

    public long getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public MediaFileRO getPhoto() {
        return photo;
    }

    public String getStatus() {
        return status;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
