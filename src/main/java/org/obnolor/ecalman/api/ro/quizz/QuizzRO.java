package org.obnolor.ecalman.api.ro.quizz;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import org.obnolor.ecalman.api.ro.artwork.ArtworkRO;
import org.obnolor.ecalman.api.ro.beacon.BeaconRO;
import org.obnolor.ecalman.api.ro.core.LocalizationRO;
import org.obnolor.ecalman.api.ro.core.TranslationManagedRO;
import org.obnolor.ecalman.api.ro.core.media.MediaFileDataRO;
import org.obnolor.ecalman.api.ro.core.media.MediaFileRO;
import org.obnolor.ecalman.api.ro.core.media.MediaThumbnailRO;
import org.obnolor.ecalman.api.ro.question.QuestionRO;

import kotlin.jvm.internal.Intrinsics;

/**
 * Text accessors without the get prefix (beginText, description, endText, title) read the
 * current-language translation and return null when none matches. Photo URL helpers walk photo,
 * then data, then thumbnails, and return null at the first missing link.
 */
public final class QuizzRO extends TranslationManagedRO<QuizzTranslationRO> {

    /**
     * Original url of the begin photo
     */
    public final String beginOriginalUrl() {
        // Returns null when beginPhoto or its data is missing.
        MediaFileRO mediaFileRO = beginPhoto;
        if (mediaFileRO != null) {
            MediaFileDataRO mediaFileDataRO = mediaFileRO.getData();
            if (mediaFileDataRO != null)
                return mediaFileDataRO.getOriginalUrl();
        }
        return null;
    }

    /**
     * Begin text for this translation
     */
    public final String beginText() {
        QuizzTranslationRO currentTranslation = currentTranslation();
        return currentTranslation != null ? currentTranslation.getBeginText() : null;
    }

    public final String description() {
        QuizzTranslationRO currentTranslation = currentTranslation();
        return currentTranslation != null ? currentTranslation.getDescription() : null;
    }

    /**
     * Original url of the end photo
     */
    public final String endOriginalUrl() {
        // Returns null when endPhoto or its data is missing.
        MediaFileRO mediaFileRO = endPhoto;
        if (mediaFileRO != null) {
            MediaFileDataRO mediaFileDataRO = mediaFileRO.getData();
            if (mediaFileDataRO != null)
                return mediaFileDataRO.getOriginalUrl();
        }
        return null;
    }

    /**
     * End text for this translation
     */
    public final String endText() {
        // Returns only the first part; endText2 has to be read from the translation itself.
        QuizzTranslationRO currentTranslation = currentTranslation();
        return currentTranslation != null ? currentTranslation.getEndText() : null;
    }

    /**
     * Gets the artwork linked with this quizz
     */
    public final ArtworkRO getArtwork() { return this.artwork; }

    /**
     * Gets every beacons linked with this quizz
     */
    public final List<BeaconRO> getBeacons() { return this.beacons; }

    /**
     * Gets photo to show when quizz is going to start
     */
    public final MediaFileRO getBeginPhoto() { return this.beginPhoto; }

    /**
     * Gets photo to show when quizz ends
     */
    public final MediaFileRO getEndPhoto() { return this.endPhoto; }

    /**
     * Gets this object id
     */
    public final long getId() { return this.id; }

    /**
     * Gets the localization of this quizz
     */
    public final LocalizationRO getLocalization() { return this.localization; }

    /**
     * Gets the cover photo linked with this quizz
     */
    public final MediaFileRO getPhoto() { return this.photo; }

    /**
     * Gets the questions of this quizz
     */
    public final List<QuestionRO> getQuestions() { return this.questions; }

    /**
     * Gets this object title
     */
    public final String getTitle() { return this.title; }

    /**
     * Url of a large resolution for the current quizz photo
     */
    public final String largeUrl() {
        // Relies on the thumbnails list being ordered so that index 4 holds the large size. The
        // null check covers a null entry at that position. The URL comes from getThumbUrl, so http
        // is rewritten to https.
        MediaFileRO mediaFileRO = photo;
        if (mediaFileRO != null) {
            MediaFileDataRO mediaFileDataRO = mediaFileRO.getData();
            if (mediaFileDataRO != null) {
                List<MediaThumbnailRO> thumbs = mediaFileDataRO.getThumbnails();
                if (thumbs != null) {
                    MediaThumbnailRO mediaThumbnailRO = thumbs.size() > 4 ? thumbs.get(4) : null;
                    if (mediaThumbnailRO != null)
                        return mediaThumbnailRO.getThumbUrl();
                }
            }
        }
        return null;
    }

    /**
     * Gets the quizz localization
     */
    public final LocalizationRO localization() { return this.localization; }

    /**
     * Url of a medium resolution for the current quizz photo
     */
    public final String mediumUrl() {
        MediaFileRO mediaFileRO = photo;
        if (mediaFileRO != null) {
            MediaFileDataRO mediaFileDataRO = mediaFileRO.getData();
            if (mediaFileDataRO != null) {
                List<MediaThumbnailRO> thumbs = mediaFileDataRO.getThumbnails();
                if (thumbs != null) {
                    // Index 2 of the same ordered list is taken as the medium size.
                    MediaThumbnailRO mediaThumbnailRO = thumbs.size() > 2 ? thumbs.get(2) : null;
                        if (mediaThumbnailRO != null)
                            return mediaThumbnailRO.getThumbUrl();
                }
            }
        }

        return null;
    }

    /**
     * Original url of the quizz photo
     */
    public final String originalUrl() {
        // Unlike the thumbnail helpers, this returns the original URL unchanged, with no https
        // rewrite.
        MediaFileRO mediaFileRO = photo;
        if (mediaFileRO != null) {
            MediaFileDataRO mediaFileDataRO = mediaFileRO.getData();
            if (mediaFileDataRO != null)
                return mediaFileDataRO.getOriginalUrl();
        }
        return null;
    }

    /**
     * Returns the same list as getQuestions; this is not a translated value.
     */
    public final List<QuestionRO> questions() { return this.questions; }

    /**
     * Sets this objects id to
     * @param id
     */
    public final void setId(long id) {
        this.id = id;
    }

    /**
     * Sets this objects title to
     * @param title
     */
    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final String thumbnailUrl() {
        MediaFileRO mediaFileRO = photo;
        if (mediaFileRO != null) {
            MediaFileDataRO mediaFileDataRO = mediaFileRO.getData();
            if (mediaFileDataRO != null) {
                List<MediaThumbnailRO> thumbs = mediaFileDataRO.getThumbnails();
                if (thumbs != null) {
                    // Index 0 of the ordered thumbnails list is taken as the smallest size.
                    MediaThumbnailRO mediaThumbnailRO = thumbs.size() > 0 ? thumbs.get(0) : null;
                    if (mediaThumbnailRO != null)
                        return mediaThumbnailRO.getThumbUrl();
                }
            }

        }
        return null;
    }

    /**
     * Title for this translation
     */
    public final String title() {
        // This can be null while getTitle returns this quizz's own title field, which is
        // initialised at declaration.
        QuizzTranslationRO currentTranslation = currentTranslation();
        return currentTranslation != null ? currentTranslation.getTitle() : null;
    }

    @SerializedName("artwork")
    private ArtworkRO artwork;

    @SerializedName("beacons")
    private List<BeaconRO> beacons;

    @SerializedName("begin_photo")
    private MediaFileRO beginPhoto;

    @SerializedName("end_photo")
    private MediaFileRO endPhoto;

    @SerializedName("id")
    private long id;

    @SerializedName("localization")
    private LocalizationRO localization;

    @SerializedName("photo")
    private MediaFileRO photo;

    @SerializedName("questions")
    private List<QuestionRO> questions;

    @SerializedName("title")
    private String title = "";

}
