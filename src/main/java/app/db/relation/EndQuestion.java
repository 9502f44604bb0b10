/*
 * Carries an end text, an end image URL and an optional artwork id, and can be passed between
 * Android components as a Parcelable. Fields are public and mutable; the no-argument constructor
 * leaves all three null.
 */
package app.db.relation;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class EndQuestion implements Parcelable {

    public String endText;

    public String endImageUrl;

    public Long artworkId;

    public EndQuestion(String endText, String endImageUrl, Long artworkId) {
        this.endText = endText;
        this.endImageUrl = endImageUrl;
        this.artworkId = artworkId;
    }

    public EndQuestion() {
        this(null, null, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EndQuestion)) return false;
        EndQuestion other = (EndQuestion) o;
        return Intrinsics.areEqual(endText, other.endText)
                && Intrinsics.areEqual(endImageUrl, other.endImageUrl)
                && Intrinsics.areEqual(artworkId, other.artworkId);
    }

    @Override
    public int hashCode() {
        int result = endText != null ? endText.hashCode() : 0;
        result = 31 * result + (endImageUrl != null ? endImageUrl.hashCode() : 0);
        result = 31 * result + (artworkId != null ? artworkId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EndQuestion(" +
                "endText=" + endText +
                ", endImageUrl=" + endImageUrl +
                ", artworkId=" + artworkId +
                ')';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(endText);
        dest.writeString(endImageUrl);
        // Parcel has no nullable long, so a 0 or 1 marker precedes the value: artworkId 42 writes
        // 1 then 42, while null writes just 0.
        if (artworkId == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(artworkId);
        }
    }

    public static final Creator CREATOR = new Creator<EndQuestion>() {
        @Override
        public EndQuestion createFromParcel(Parcel in) {
            // Reads must mirror writeToParcel exactly: Java evaluates arguments left to right, so
            // the two strings are read first, then the marker, then the long only when the marker
            // is non-zero. Reordering fields on either side breaks every read that follows.
            return new EndQuestion(in.readString(), in.readString(), in.readInt() != 0 ? in.readLong() : null);
        }

        @Override
        public EndQuestion[] newArray(int size) {
            return new EndQuestion[size];
        }
    };


}
