/*
 * Records one beacon as an immutable value: an id, an optional name, two int identifiers major and
 * minor, and an optional quizzId, with equals and hashCode over all five fields.
 */
package app.cache.beacon;

import kotlin.jvm.internal.Intrinsics;

public final class BeaconEntity {
    public final long beaconId;
    public final String name;
    public final int major;
    public final int minor;
    /**
     * Boxed so it can be null when the beacon has no quizzId; null hashes to 0, and two nulls
     * compare equal.
     */
    public final Long quizzId;

    public BeaconEntity(
        final long beaconId,
        final String name,
        final int major,
        final int minor,
        final Long quizzId
    ) {
        this.beaconId = beaconId;
        this.name = name;
        this.major = major;
        this.minor = minor;
        this.quizzId = quizzId;
    }

    public String toString() {
        return "BeaconEntity(beaconId=" + this.beaconId + ", name=" + this.name + ", major=" + this.major + ", minor=" + this.minor + ", quizzId=" + this.quizzId + ")";
    }

    public int hashCode() {
        int result = Long.hashCode(beaconId);
        result = result * 31 + (name != null ? this.name.hashCode() : 0);
        result = result * 31 + Integer.hashCode(major);
        result = result * 31 + Integer.hashCode(minor);
        return result * 31 + (quizzId != null ? this.quizzId.hashCode() : 0);
    }

    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof BeaconEntity) {
                final BeaconEntity other = (BeaconEntity) o;
                // Two beacons that share major and minor but differ in beaconId, name or quizzId
                // are not equal.
                if (this.beaconId == other.beaconId
                    && Intrinsics.areEqual(this.name, other.name)
                    && this.major == other.major
                    && this.minor == other.minor
                    && Intrinsics.areEqual(this.quizzId, other.quizzId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
