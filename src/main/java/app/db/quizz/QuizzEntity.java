/*
 * Describes one quizz: its identity, texts, optional coordinates, progress flags, display order,
 * image URLs, the texts shown at its begin and end, and an optional linked artwork id. Everything
 * is set in one constructor and is final except active and finished, which callers may change
 * later. equals and hashCode take in all sixteen fields, including the two mutable flags.
 */
package app.db.quizz;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class QuizzEntity {

    public final long quizzId;
    public final String title;
    public final String description;

    /**
     * Boxed Double so a quizz can have no position; a missing coordinate stays null rather than
     * becoming 0.0.
     */
    public final Double latitude;
    public final Double longitude;
    /**
     * Not final, unlike the other fields: changing active or finished changes equals and hashCode,
     * so an instance kept in a HashSet or used as a HashMap key is no longer found after the
     * change.
     */
    public boolean active;
    public boolean finished;

    public final int order;

    public final String thumbImageUrl;
    public final String mediumImageUrl;
    public final String originalImageUrl;
    public final String beginOriginalImageUrl;
    public final String endOriginalImageUrl;

    public final String endText;
    public final String beginText;

    /**
     * Boxed so that a quizz without an artwork carries null.
     */
    public final Long artworkId;


    public QuizzEntity(
            long quizzId,
            @NonNull String title,
            String description,

            Double latitude,
            Double longitude,
            boolean active,
            boolean finished,

            int order,

            String thumbImageUrl,
            String mediumImageUrl,
            String originalImageUrl,
            String beginOriginalImageUrl,
            String endOriginalImageUrl,

            String endText,
            String beginText,

            Long artworkId
    ) {
        this.quizzId = quizzId;
        this.title = title;
        this.description = description;
        this.latitude = latitude;
        this.longitude = longitude;
        this.active = active;
        this.finished = finished;
        this.order = order;
        this.thumbImageUrl = thumbImageUrl;
        this.mediumImageUrl = mediumImageUrl;
        this.originalImageUrl = originalImageUrl;
        this.beginOriginalImageUrl = beginOriginalImageUrl;
        this.endOriginalImageUrl = endOriginalImageUrl;
        this.endText = endText;
        this.beginText = beginText;
        this.artworkId = artworkId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuizzEntity)) return false;
        QuizzEntity other = (QuizzEntity) o;
        // Latitude and longitude go through Double.equals, which treats two NaN values as equal
        // and 0.0 and -0.0 as different, unlike ==.
        return quizzId == other.quizzId
                && Intrinsics.areEqual(title, other.title)
                && Intrinsics.areEqual(description, other.description)
                && Intrinsics.areEqual(latitude, other.latitude)
                && Intrinsics.areEqual(longitude, other.longitude)
                && active == other.active
                && finished == other.finished
                && order == other.order
                && Intrinsics.areEqual(thumbImageUrl, other.thumbImageUrl)
                && Intrinsics.areEqual(mediumImageUrl, other.mediumImageUrl)
                && Intrinsics.areEqual(originalImageUrl, other.originalImageUrl)
                && Intrinsics.areEqual(beginOriginalImageUrl, other.beginOriginalImageUrl)
                && Intrinsics.areEqual(endOriginalImageUrl, other.endOriginalImageUrl)
                && Intrinsics.areEqual(endText, other.endText)
                && Intrinsics.areEqual(beginText,other.beginText)
                && Intrinsics.areEqual(artworkId, other.artworkId) ;
    }

    @Override
    public int hashCode() {
        int result = Long.valueOf(quizzId).hashCode();
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (latitude != null ? latitude.hashCode() : 0);
        result = 31 * result + (longitude != null ? longitude.hashCode() : 0);
        // Flags add 1 or 0 rather than Boolean.hashCode's 1231 or 1237; the only requirement is
        // agreement with equals.
        result = 31 * result + (active ? 1 : 0);
        result = 31 * result + (finished ? 1 : 0);
        // order is already an int, so it enters unchanged; overflow of the running 31 * result
        // just wraps, which does no harm to a hash.
        result = 31 * result + order;
        result = 31 * result + (thumbImageUrl != null ? thumbImageUrl.hashCode() : 0);
        result = 31 * result + (mediumImageUrl != null ? mediumImageUrl.hashCode() : 0);
        result = 31 * result + (originalImageUrl != null ? originalImageUrl.hashCode() : 0);
        result = 31 * result + (beginOriginalImageUrl != null ? beginOriginalImageUrl.hashCode() : 0);
        result = 31 * result + (endOriginalImageUrl != null ? endOriginalImageUrl.hashCode() : 0);
        result = 31 * result + (endText != null ? endText.hashCode() : 0);
        result = 31 * result + (beginText != null ? beginText.hashCode() : 0);
        result = 31 * result + (artworkId != null ? artworkId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, for example latitude=null for a quizz without
        // coordinates.
        return "QuizzEntity(" +
                "quizzId=" + quizzId +
                ", title=" + title +
                ", description=" + description +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", active=" + active +
                ", finished=" + finished +
                ", order=" + order +
                ", thumbImageUrl=" + thumbImageUrl +
                ", mediumImageUrl=" + mediumImageUrl +
                ", originalImageUrl=" + originalImageUrl +
                ", beginOriginalImageUrl=" + beginOriginalImageUrl +
                ", endOriginalImageUrl=" + endOriginalImageUrl +
                ", endText=" + endText +
                ", beginText=" + beginText +
                ", artworkId=" + artworkId +
                ')';
    }
}
