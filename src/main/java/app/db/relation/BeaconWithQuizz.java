/*
 * Couples a beacon record with a quizz record. Both fields are public, mutable and may be null;
 * the no-argument constructor leaves both null. equals and hashCode compare the two parts
 * null-safely, so two empty pairs are equal.
 */
package app.db.relation;

import app.cache.beacon.BeaconEntity;
import app.db.quizz.QuizzEntity;
import kotlin.jvm.internal.Intrinsics;

public final class BeaconWithQuizz {

    public BeaconEntity beacon = null;

    public QuizzEntity quizz = null;

    public BeaconWithQuizz() {
        this(null, null);
    }

    public BeaconWithQuizz(BeaconEntity beacon, QuizzEntity quizz) {
        this.beacon = beacon;
        this.quizz = quizz;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BeaconWithQuizz)) return false;
        BeaconWithQuizz other = (BeaconWithQuizz) o;
        return Intrinsics.areEqual(beacon, other.beacon)
                && Intrinsics.areEqual(quizz, other.quizz);
    }

    @Override
    public int hashCode() {
        // A null part contributes 0, so a pair holding only a quizz hashes to exactly the quizz's
        // hash.
        int result = beacon != null ? beacon.hashCode() : 0;
        result = 31 * result + (quizz != null ? quizz.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BeaconWithQuizz(" +
                "beacon=" + beacon +
                ", quizz=" + quizz +
                ')';
    }

}
