/*
 * Describes one cached artwork: its id, a position, five image URL strings, text fields, an audio
 * string and two optional values, distance and areaId. Unlike the other fields, order, distance
 * and areaId are not final and can be reassigned after construction. equals and hashCode take in
 * all fourteen fields, including these three mutable ones, so two instances are equal only when
 * every value matches at the moment of comparison.
 */
package app.cache.artwork;

import kotlin.jvm.internal.Intrinsics;

public final class ArtworkEntity {
    public final long artworkId;
    /**
     * Mutable and part of hashCode, so reassigning it while the instance is a key in a hash-based
     * set or map leaves it filed under its old hash, and lookups stop finding it.
     */
    public int order;

    public final String thumbImageUrl;
    public final String mediumImageUrl;
    public final String largeImageUrl;
    public final String originalImageUrl;
    public final String squareMediumImageUrl;
    public final String title;
    public final String guide;
    public final String info;
    public final String date;
    public final String audio;
    /**
     * Nullable boxed value where null means absent and hashes to 0; as a mutable field it carries
     * the same hash-key caution as order.
     */
    public Double distance;

    /**
     * Nullable and mutable like distance; compared by value through the null-safe check, not by
     * reference.
     */
    public Long areaId;

    public ArtworkEntity(
        final long artworkId,
        final int order,
        final String thumbImageUrl,
        final String mediumImageUrl,
        final String largeImageUrl,
        final String originalImageUrl,
        final String squareMediumImageUrl,
        final String title,
        final String guide,
        final String info,
        final String date,
        final String audio,
        final Double distance,
        final Long areaId) {
        this.artworkId = artworkId;
        this.order = order;
        this.thumbImageUrl = thumbImageUrl;
        this.mediumImageUrl = mediumImageUrl;
        this.largeImageUrl = largeImageUrl;
        this.originalImageUrl = originalImageUrl;
        this.squareMediumImageUrl = squareMediumImageUrl;
        this.title = title;
        this.guide = guide;
        this.info = info;
        this.date = date;
        this.audio = audio;
        this.distance = distance;
        this.areaId = areaId;
    }

    public String toString() {
        return "ArtworkEntity(artworkId=" + this.artworkId + ", order=" + this.order + ", thumbImageUrl=" + this.thumbImageUrl + ", mediumImageUrl=" + this.mediumImageUrl + ", largeImageUrl=" + this.largeImageUrl + ", originalImageUrl=" + this.originalImageUrl + ", squareMediumImageUrl=" + this.squareMediumImageUrl + ", title=" + this.title + ", guide=" + this.guide + ", info=" + this.info + ", date=" + this.date + ", audio=" + this.audio + ", distance=" + this.distance + ", areaId=" + this.areaId + ")";
    }

    public int hashCode() {
        // Uses the same 31-multiplier fold as the other entities, with order hashed as an int and
        // each nullable box hashed through its own hashCode, or 0 when null.
        int result = Long.hashCode(artworkId);
        result = result * 31 + Integer.hashCode(order);
        result = result * 31 + (thumbImageUrl != null ? this.thumbImageUrl.hashCode() : 0);
        result = result * 31 + (mediumImageUrl != null ? this.mediumImageUrl.hashCode() : 0);
        result = result * 31 + (largeImageUrl != null ? this.largeImageUrl.hashCode() : 0);
        result = result * 31 + (originalImageUrl != null ? this.originalImageUrl.hashCode() : 0);
        result = result * 31 + (squareMediumImageUrl != null ? this.squareMediumImageUrl.hashCode() : 0);
        result = result * 31 + (title != null ? this.title.hashCode() : 0);
        result = result * 31 + (guide != null ? this.guide.hashCode() : 0);
        result = result * 31 + (info != null ? this.info.hashCode() : 0);
        result = result * 31 + (date != null ? this.date.hashCode() : 0);
        result = result * 31 + (audio != null ? this.audio.hashCode() : 0);
        result = result * 31 + (distance != null ? this.distance.hashCode() : 0);
        return result * 31 + (areaId != null ? this.areaId.hashCode() : 0);
    }

    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ArtworkEntity) {
                final ArtworkEntity other = (ArtworkEntity) o;
                // The primitive id and order are compared with ==, the rest with a null-safe
                // equals. For distance that means Double.equals, which treats two NaN values as
                // equal and 0.0 and -0.0 as different.
                if (this.artworkId == other.artworkId
                    && this.order == other.order
                    && Intrinsics.areEqual(this.thumbImageUrl, other.thumbImageUrl)
                    && Intrinsics.areEqual(this.mediumImageUrl, other.mediumImageUrl)
                    && Intrinsics.areEqual(this.largeImageUrl, other.largeImageUrl)
                    && Intrinsics.areEqual(this.originalImageUrl, other.originalImageUrl)
                    && Intrinsics.areEqual(this.squareMediumImageUrl, other.squareMediumImageUrl)
                    && Intrinsics.areEqual(this.title, other.title)
                    && Intrinsics.areEqual(this.guide, other.guide)
                    && Intrinsics.areEqual(this.info, other.info)
                    && Intrinsics.areEqual(this.date, other.date)
                    && Intrinsics.areEqual(this.audio, other.audio)
                    && Intrinsics.areEqual(this.distance, other.distance)
                    && Intrinsics.areEqual(this.areaId, other.areaId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
