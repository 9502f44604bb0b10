/*
 * Stores one museum's cached details as an immutable value: an id, a required name, nullable
 * latitude and longitude, and text fields for hours, price, contact, notices, access, a
 * description and several social and web links. The constructor rejects only a null name; every
 * other reference field may be null. toString, hashCode and equals each walk the fifteen fields in
 * the same declaration order, and equality holds only when all fifteen match.
 */
package app.cache.museum;

import kotlin.jvm.internal.Intrinsics;

public final class MuseumEntity {
    public final long museumId;

    /**
     * Required: the constructor throws on null, so code reading an instance can rely on a non-null
     * name.
     */
    public final String name;

    public final String openingHours;
    public final String price;
    public final String contact;
    /**
     * Latitude and longitude are separate nullable boxes, so one can be set while the other is
     * null; nothing here checks their ranges.
     */
    public final Double latitude;
    public final Double longitude;
    public final String legalNotices;
    public final String access;
    public final String facebook;
    public final String instagram;
    public final String twitter;

    public final String youtube;

    public final String webSite;
    public final String description;

    public MuseumEntity(
         final long museumId,
        final String name,
        final String openingHours,
        final String price,
        final String contact,
        final Double latitude,
        final Double longitude,
        final String legalNotices,
        final String access,
        final String facebook,
        final String instagram,
        final String twitter,
        final String youtube,
        final String webSite,
        final String description) {
        // Throws before any assignment when name is null, so no instance is returned.
        Intrinsics.checkNotNullParameter(name, "name");
        this.museumId = museumId;
        this.name = name;
        this.openingHours = openingHours;
        this.price = price;
        this.contact = contact;
        this.latitude = latitude;
        this.longitude = longitude;
        this.legalNotices = legalNotices;
        this.access = access;
        this.facebook = facebook;
        this.instagram = instagram;
        this.twitter = twitter;
        this.youtube = youtube;
        this.webSite = webSite;
        this.description = description;
    }

    public String toString() {
        // Uses the labels opening_hours and legal_notices rather than the field names openingHours
        // and legalNotices; any code that reads this text must expect those labels.
        return "MuseumEntity(museumId="
            + this.museumId
            + ", name=" + this.name
            + ", opening_hours=" + this.openingHours
            + ", price=" + this.price
            + ", contact=" + this.contact
            + ", latitude=" + this.latitude
            + ", longitude=" + this.longitude
            + ", legal_notices=" + this.legalNotices
            + ", access=" + this.access
            + ", facebook=" + this.facebook
            + ", instagram=" + this.instagram
            + ", twitter=" + this.twitter
            + ", youtube=" + this.youtube
            + ", webSite=" + this.webSite
            + ", description=" + this.description + ")";
    }

    public int hashCode() {
        // Each of the fifteen steps multiplies by 31 and adds one field's hash, and int overflow
        // wraps silently, which still leaves a valid hash. Latitude and longitude use
        // Double.hashCode, so 0.0 and -0.0 hash differently.
        int result = Long.hashCode(museumId);
        result = result * 31 + (name != null ? this.name.hashCode() : 0);
        result = result * 31 + (openingHours != null ? this.openingHours.hashCode() : 0);
        result = result * 31 + (price != null ? this.price.hashCode() : 0);
        result = result * 31 + (contact != null ? this.contact.hashCode() : 0);
        result = result * 31 + (latitude != null ? this.latitude.hashCode() : 0);
        result = result * 31 + (longitude != null ? this.longitude.hashCode() : 0);
        result = result * 31 + (legalNotices != null ? this.legalNotices.hashCode() : 0);
        result = result * 31 + (access != null ? this.access.hashCode() : 0);
        result = result * 31 + (facebook != null ? this.facebook.hashCode() : 0);
        result = result * 31 + (instagram != null ? this.instagram.hashCode() : 0);
        result = result * 31 + (twitter != null ? this.twitter.hashCode() : 0);
        result = result * 31 + (youtube != null ? this.youtube.hashCode() : 0);
        result = result * 31 + (webSite != null ? this.webSite.hashCode() : 0);
        return result * 31 + (description != null ? this.description.hashCode() : 0);
    }

    public boolean equals(final Object o) {
        // Checks identity first, then type, then the fields. The boxed coordinates compare through
        // Double.equals, so a NaN latitude equals another NaN and 0.0 differs from -0.0.
        if (this != o) {
            if (o instanceof MuseumEntity) {
                final MuseumEntity other = (MuseumEntity) o;
                if (this.museumId == other.museumId
                    && Intrinsics.areEqual(this.name, other.name)
                    && Intrinsics.areEqual(this.openingHours, other.openingHours)
                    && Intrinsics.areEqual(this.price, other.price)
                    && Intrinsics.areEqual(this.contact, other.contact)
                    && Intrinsics.areEqual(this.latitude, other.latitude)
                    && Intrinsics.areEqual(this.longitude, other.longitude)
                    && Intrinsics.areEqual(this.legalNotices, other.legalNotices)
                    && Intrinsics.areEqual(this.access, other.access)
                    && Intrinsics.areEqual(this.facebook, other.facebook)
                    && Intrinsics.areEqual(this.instagram, other.instagram)
                    && Intrinsics.areEqual(this.twitter, other.twitter)
                    && Intrinsics.areEqual(this.youtube, other.youtube)
                    && Intrinsics.areEqual(this.webSite, other.webSite)
                    && Intrinsics.areEqual(this.description, other.description)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
