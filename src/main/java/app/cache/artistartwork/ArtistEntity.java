/*
 * Carries one artist's cached profile: an id, life-date strings, name parts, a biography and four
 * image URL strings. Every field is final and may be null, since the constructor checks none of
 * them. equals and hashCode cover all ten fields, so two instances match only when every value
 * agrees, and getFullName joins the two name parts into one string.
 */
package app.cache.artistartwork;

import kotlin.jvm.internal.Intrinsics;

public final class ArtistEntity {
    public final long artistId;
    /**
     * Dates are kept as raw strings; nothing here parses or validates them.
     */
    public final String birthday;
    public final String death;
    public final String firstName;

    public final String lastName;
    public final String biography;
    public final String thumbImageUrl;
    public final String mediumImageUrl;
    public final String largeImageUrl;

    public final String originalImageUrl;

    public ArtistEntity(
        final long artistId,
        final String birthday,
        final String death,
        final String firstName,
        final String lastName,
        final String biography,
        final String thumbImageUrl,
        final String mediumImageUrl,
        final String largeImageUrl,
        final String originalImageUrl) {
        // Assigns the arguments unchanged with no null checks, unlike the title and name checks in
        // the answer and museum entities.
        this.artistId = artistId;
        this.birthday = birthday;
        this.death = death;
        this.firstName = firstName;
        this.lastName = lastName;
        this.biography = biography;
        this.thumbImageUrl = thumbImageUrl;
        this.mediumImageUrl = mediumImageUrl;
        this.largeImageUrl = largeImageUrl;
        this.originalImageUrl = originalImageUrl;
    }

    public String toString() {
        return "ArtistEntity(artistId=" + this.artistId + ", birthday=" + this.birthday + ", death=" + this.death + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", biography=" + this.biography + ", thumbImageUrl=" + this.thumbImageUrl + ", mediumImageUrl=" + this.mediumImageUrl + ", largeImageUrl=" + this.largeImageUrl + ", originalImageUrl=" + this.originalImageUrl + ")";
    }

    public int hashCode() {
        // Starts from the id's hash, then multiplies by 31 and adds each string's hash in
        // declaration order, so reordering these lines changes the resulting values.
        int result = Long.hashCode(artistId);
        result = result * 31 + (birthday != null ? this.birthday.hashCode() : 0);
        result = result * 31 + (death != null ? this.death.hashCode() : 0);
        result = result * 31 + (firstName != null ? this.firstName.hashCode() : 0);
        result = result * 31 + (lastName != null ? this.lastName.hashCode() : 0);
        result = result * 31 + (biography != null ? this.biography.hashCode() : 0);
        result = result * 31 + (thumbImageUrl != null ? this.thumbImageUrl.hashCode() : 0);
        result = result * 31 + (mediumImageUrl != null ? this.mediumImageUrl.hashCode() : 0);
        result = result * 31 + (largeImageUrl != null ? this.largeImageUrl.hashCode() : 0);
        result = result * 31 + (originalImageUrl != null ? this.originalImageUrl.hashCode() : 0);
        return result;
    }

    public boolean equals(final Object o) {
        // Compares the id first, then each string with a null-safe check in which two nulls count
        // as equal.
        if (this != o) {
            if (o instanceof ArtistEntity) {
                final ArtistEntity other = (ArtistEntity) o;
                if (this.artistId == other.artistId
                    && Intrinsics.areEqual(this.birthday, other.birthday)
                    && Intrinsics.areEqual(this.death, other.death)
                    && Intrinsics.areEqual(this.firstName, other.firstName)
                    && Intrinsics.areEqual(this.lastName, other.lastName)
                    && Intrinsics.areEqual(this.biography, other.biography)
                    && Intrinsics.areEqual(this.thumbImageUrl, other.thumbImageUrl)
                    && Intrinsics.areEqual(this.mediumImageUrl, other.mediumImageUrl)
                    && Intrinsics.areEqual(this.largeImageUrl, other.largeImageUrl)
                    && Intrinsics.areEqual(this.originalImageUrl, other.originalImageUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getFullName() {
        // Joins the parts with one space and no trimming. A null part prints as "null", so
        // firstName "Jean" with lastName null gives "Jean null", and two empty names give a single
        // space.
        return "" + this.firstName + " " + this.lastName;
    }
}
