package org.obnolor.ecalman.api.ro.artwork;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import org.obnolor.ecalman.api.ro.artist.ArtistRelationRO;
import org.obnolor.ecalman.api.ro.beacon.BeaconRO;
import org.obnolor.ecalman.api.ro.core.TranslationManagedRO;
import org.obnolor.ecalman.api.ro.core.media.MediaFileDataRO;
import org.obnolor.ecalman.api.ro.core.media.MediaFileRO;
import org.obnolor.ecalman.api.ro.core.media.MediaThumbnailRO;

/**
 * Represents 'artwork' entity, provided by the API.
 *
 */
public final class ArtworkRO extends TranslationManagedRO<ArtworkTranslationRO> {

    /**
     * Entity ID of the artwork.
     */
    @SerializedName("id")
    private long id;

    /**
     * Relations to the beacons of the artwork.
     */
    @SerializedName("beacons")
    private List<BeaconRO> beacons;

    /**
     * Relations to the artists of the artwork.
     */
    @SerializedName("artists")
    private List<ArtistRelationRO> artistRelations;

    /**
     * Media file relation for the artwork photo.
     */
    @SerializedName("photo")
    private MediaFileRO photo;

    /**
     * Status of the artwork.
     */
    @SerializedName("status")
    private String status;

    /**
     * Media file relation for the artwork square photo.
     */
    @SerializedName("square_photo")
    private MediaFileRO squarePhoto;

    /**
     * {@link ArtworkTranslationRO#getTitle()} of the current translation.
     *
     * @return translated title, or null if no translation found
     */
    public String title() {
        String title = null;
        ArtworkTranslationRO translation = currentTranslation();
        if (translation != null) {
            title = translation.getTitle();
        }

        return title;
    }

    /**
     * {@link ArtworkTranslationRO#getGuide()} of the current translation.
     *
     * @return translated guide, or null if no translation found
     */
    public String description() {
        // The description is the guide text of the translation; there is no separate description
        // field.
        String description = null;
        ArtworkTranslationRO translation = currentTranslation();
        if (translation != null) {
            description = translation.getGuide();
        }

        return description;
    }

    /**
     * {@link ArtworkTranslationRO#getInfo()} of the current translation.
     *
     * @return translated additional information, or null if no translation found
     */
    public String info() {
        String info = null;
        ArtworkTranslationRO translation = currentTranslation();
        if (translation != null) {
            info = translation.getInfo();
        }

        return info;
    }

    /**
     * Original URL of {@link ArtworkTranslationRO#getAudio()} of the current translation.
     *
     * @return audio original content's URL, or null if none provided
     */
    public String audio() {
        // Null is returned if any one of the translation, the audio media or its data is missing.
        String audio = null;
        ArtworkTranslationRO translation = currentTranslation();
        if (translation != null) {
            MediaFileRO audioFile = translation.getAudio();
            if (audioFile != null) {
                MediaFileDataRO mediaData = audioFile.getData();
                if (mediaData != null) {
                    audio = mediaData.getOriginalUrl();
                }
            }
        }

        return audio;
    }

    /**
     * {@link ArtworkTranslationRO#getDate()} of the current translation.
     *
     * @return translated date, or null if no translation found
     */
    public String date() {
        String date = null;
        ArtworkTranslationRO translation = currentTranslation();
        if (translation != null) {
            date = translation.getDate();
        }
        return date;
    }

    /**
     * This reads thumbnail index 0 of photo, mediumUrl index 2 and largeUrl index 4, so largeUrl
     * needs at least five entries.
     */
    public String thumbnailUrl() {
        return thumbUrlAt(photo, 0);
    }

    public String mediumUrl() {
        return thumbUrlAt(photo, 2);
    }

    public String largeUrl() {
        return thumbUrlAt(photo, 4);
    }

    /**
     * Returns the URL of the thumbnail at the given index, or null if any part is missing.
     */
    private static String thumbUrlAt(MediaFileRO media, int index) {
        if (media != null) {
            MediaFileDataRO data = media.getData();
            if (data != null) {
                List<MediaThumbnailRO> thumbnails = data.getThumbnails();
                if (thumbnails != null) {
                    // Null comes back for missing media, data, list or entry (a list shorter than
                    // index + 1), or a null thumb URL.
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

    /**
     * Returns URL to the artwork squared photo size equivalent to size '2' (medium),
     * otherwise the normal size of the medium size (if square is not set).
     *
     * @return URL to the artwork squared photo size equivalent to size '2' (medium),
     *         otherwise the normal size of the medium size (if square is not set)
     */
    public String squareMediumUrl() {
        // The fallback to mediumUrl() runs only on a null result: a missing square photo, data,
        // list or entry (fewer than three thumbnails), or a null thumb URL.
        String url = thumbUrlAt(squarePhoto, 2);
        if (url == null) {
            url = mediumUrl();
        }

        return url;
    }

    public long getId() {
        return id;
    }

    public List<BeaconRO> getBeacons() {
        return beacons;
    }

    public List<ArtistRelationRO> getArtistRelations() {
        return artistRelations;
    }

    public MediaFileRO getPhoto() {
        return photo;
    }

    /**
     * Status has no default and no setter, so it stays null unless assigned elsewhere.
     */
    public String getStatus() {
        return status;
    }

    public MediaFileRO getSquarePhoto() {
        return squarePhoto;
    }

    public void setId(long id) {
        this.id = id;
    }
}
