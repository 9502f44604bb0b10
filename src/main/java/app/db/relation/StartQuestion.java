/*
 * Carries a start text and a start image URL and can be passed between Android components as a
 * Parcelable. Both fields are public, mutable and may be null.
 */
package app.db.relation;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class StartQuestion implements Parcelable {

    public String startText;

    public String startImageUrl;

    public StartQuestion(String startText, String startImageUrl) {
        this.startText = startText;
        this.startImageUrl = startImageUrl;
    }

    public StartQuestion() {
        this(null, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StartQuestion)) return false;
        StartQuestion other = (StartQuestion) o;
        return Intrinsics.areEqual(startText, other.startText)
                && Intrinsics.areEqual(startImageUrl, other.startImageUrl) ;
    }

    @Override
    public int hashCode() {
        int result = startText != null ? startText.hashCode() : 0;
        result = 31 * result + (startImageUrl != null ? startImageUrl.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "StartQuestion(" +
                "startText=" + startText +
                ", startImageUrl=" + startImageUrl +
                ')';
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null, so either field can be null and comes back null; no
        // presence marker is needed, unlike the long in EndQuestion.
        dest.writeString(startText);
        dest.writeString(startImageUrl);
    }

    public static final Creator CREATOR = new Creator<StartQuestion>() {
        @Override
        public StartQuestion createFromParcel(Parcel in) {
            // The first readString call fills startText and the second fills startImageUrl,
            // matching the write order, since arguments are evaluated left to right.
            return new StartQuestion(in.readString(), in.readString());
        }

        @Override
        public StartQuestion[] newArray(int size) {
            return new StartQuestion[size];
        }
    };

}
