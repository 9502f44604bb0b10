/*
 * Pairs an artwork with its list of artists and derives display strings from them.
 * getTitleWithArtists builds on getArtistNames, which is recomputed on every call rather than
 * cached, so both reflect the current public fields.
 */
package app.db.relation;

import java.util.List;

import androidx.annotation.Nullable;

import app.cache.artistartwork.ArtistEntity;
import app.cache.artwork.ArtworkEntity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ArtworkWithArtists {

    public ArtworkEntity artwork = null;

    public List<ArtistEntity> artists = null;

    public ArtworkWithArtists() {
        this(null, null);
    }

    // Joins "firstName lastName" of every artist, separated by ", "
    @Nullable
    public String getArtistNames() {

        // A null or empty list yields null, not an empty string. For artists Ann Lee and one with
        // a blank first name and last name Bo, the loop gives "Ann Lee" and then "Ann Lee, Bo".
        if (!(artists == null || artists.isEmpty())) {
            String result = "";
            for (ArtistEntity artist : artists) {
                String prefix1 = "";
                String firstName = prefix1 + artist.firstName;
                // A blank first name drops the separating space, so only the last name is used.
                if (firstName == null || StringsKt.isBlank(firstName)) prefix1 = firstName;
                else prefix1 = firstName + " ";

                String fullName = prefix1 + artist.lastName;
                String prefix2 = "";
                // The comma is added only once result holds non-blank text, so no leading ", "
                // appears even if the first artist's name is blank.
                if (result == null || StringsKt.isBlank(result)) prefix2 = result;
                else prefix2 = result + ", ";

                result = prefix2 + fullName;
            }
            return result;
        }

        return null;
    }

    // "date - artist names", leaving out the separator when either part is blank
    public String getTitleWithArtists() {
        String prefix = "";
        String date = "";
        // Concatenating with "" turns artwork.date into its string form.
        if (artwork != null && artwork.date != null) date = prefix + artwork.date;

        // Never returns null. With date 1889 and names Ann Lee the result is "1889 - Ann Lee";
        // with no names it is the date alone, possibly empty; with a blank date the names follow
        // it directly.
        if (StringsKt.isBlank(date)) {
            if (getArtistNames() == null || StringsKt.isBlank(getArtistNames())) return date;
            else return date + getArtistNames();
        } else {
            if (getArtistNames() == null || StringsKt.isBlank(getArtistNames())) return date;
            else return date + " - " + getArtistNames();
        }
    }

    @Nullable
    public String getArtworkImageUrl() {

        if (artwork != null) return artwork.originalImageUrl;

        return null;
    }

    public ArtworkWithArtists(ArtworkEntity artwork, List<ArtistEntity> artists) {
        this.artwork = artwork;
        this.artists = artists;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ArtworkWithArtists)) return false;
        ArtworkWithArtists other = (ArtworkWithArtists) o;
        return Intrinsics.areEqual(artwork, other.artwork)
                && Intrinsics.areEqual(artists, other.artists);
    }

    @Override
    public int hashCode() {
        int result = artwork != null ? artwork.hashCode() : 0;
        result = 31 * result + (artists != null ? artists.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ArtworkWithArtists(" +
                "artwork=" + artwork +
                ", artists=" + artists +
                ')';
    }
}
