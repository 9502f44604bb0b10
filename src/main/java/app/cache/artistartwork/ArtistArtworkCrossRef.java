/*
 * Pairs one artist id with one artwork id as an immutable link value, compared and hashed on both
 * ids together.
 */
package app.cache.artistartwork;

public final class ArtistArtworkCrossRef {
    public final long artistId;
    public final long artworkId;

    public ArtistArtworkCrossRef(final long artistId, final long artworkId) {
        this.artistId = artistId;
        this.artworkId = artworkId;
    }

    public String toString() {
        return "ArtistArtworkCrossRef(artistId=" + this.artistId + ", artworkId=" + this.artworkId + ")";
    }

    public int hashCode() {
        // For artistId 1 and artworkId 2 this gives 1 * 31 + 2 = 33; swapping the ids gives 2 * 31
        // + 1 = 63, so the order of the ids matters.
        int result = Long.hashCode(artistId);
        result = result * 31 + Long.hashCode(artworkId);
        return result;
    }

    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ArtistArtworkCrossRef) {
                final ArtistArtworkCrossRef other = (ArtistArtworkCrossRef) o;
                if (this.artistId == other.artistId && this.artworkId == other.artworkId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    // Key in the form "artworkId-artistId"
    public final String getCompositeKey() {
        // With artistId 7 and artworkId 42 this returns "42-7".
        return String.valueOf(this.artworkId) + "-" + String.valueOf(this.artistId);
    }
}
