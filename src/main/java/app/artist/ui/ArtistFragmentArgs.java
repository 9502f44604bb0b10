/*
 * Holds the single required navigation argument of the artist screen, read from a Bundle by
 * fromBundle, with value equality on the id so two argument objects with the same id compare
 * equal.
 */
package app.artist.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class ArtistFragmentArgs implements NavArgs {
    public final long artistId;

    public static final ArtistFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read so the bundle can unparcel its contents.
        bundle.setClassLoader(ArtistFragmentArgs.class.getClassLoader());
        // A missing key throws instead of defaulting, because getLong would otherwise quietly
        // return 0.
        if (!bundle.containsKey("artistId")) {
            throw new IllegalArgumentException("Required argument \"artistId\" is missing and does not have an android:defaultValue");
        }
        long artistId = bundle.getLong("artistId");
        return new ArtistFragmentArgs(artistId);
    }

    public ArtistFragmentArgs(long artistId) {
        this.artistId = artistId;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ArtistFragmentArgs) {
                ArtistFragmentArgs other = (ArtistFragmentArgs) o;
                if (artistId == other.artistId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Derived from the id alone, which keeps it consistent with equals.
        return Long.hashCode(artistId);
    }

    @Override
    public String toString() {
        return "ArtistFragmentArgs(artistId=" + artistId + ")";
    }
}
