/*
 * Describes one gallery entry and carries it between components as a Parcel. writeToParcel and
 * CREATOR must keep the same field order (url, kind, resourceId), or reading yields wrong values.
 */
package app.gallery.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One media of the gallery: an image loaded from a URL, or a drawable resource.
 */
public final class MediaItem implements Parcelable {

    /**
     * MediaImageFragment picks the loader by ordinal: 0 loads url, 1 shows resourceId.
     */
    public enum Kind {
        URL,
        RESOURCE
    }

    public String url;
    public Kind kind;
    public Integer resourceId;

    public MediaItem() {
    }

    /** An image loaded from the given URL. */
    public MediaItem(String url) {
        this.url = url;
        this.kind = Kind.URL;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        // The kind is written as its name, not its ordinal, so the reading side finds it with
        // valueOf. A null kind is written as a null string.
        dest.writeString(kind != null ? kind.name() : null);
        dest.writeValue(resourceId);
    }

    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel source) {
            MediaItem item = new MediaItem();
            item.url = source.readString();
            String kind = source.readString();
            // Kind.valueOf throws on a name that matches no constant.
            item.kind = kind != null ? Kind.valueOf(kind) : null;
            // readValue keeps the boxed Integer, so a missing resource id comes back as null
            // rather than 0.
            item.resourceId = (Integer) source.readValue(Integer.class.getClassLoader());
            return item;
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };
}
