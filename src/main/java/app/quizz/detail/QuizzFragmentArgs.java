/*
 * Holds the required long quizzId argument for the quiz screen and rebuilds it from a navigation
 * Bundle.
 */
package app.quizz.detail;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class QuizzFragmentArgs implements NavArgs {
    public final long quizzId;

    public QuizzFragmentArgs(long quizzId) {
        this.quizzId = quizzId;
    }

    public static final QuizzFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(QuizzFragmentArgs.class.getClassLoader());
        long quizzId;
        // There is no default: a bundle without the quizzId key raises IllegalArgumentException
        // instead of yielding a zero id.
        if (bundle.containsKey("quizzId")) {
            quizzId = bundle.getLong("quizzId");
        } else {
            throw new IllegalArgumentException("Required argument \"quizzId\" is missing and does not have an android:defaultValue");
        }
        return new QuizzFragmentArgs(quizzId);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof QuizzFragmentArgs)) {
            return false;
        }
        QuizzFragmentArgs that = (QuizzFragmentArgs) object;
        return quizzId == that.quizzId;
    }

    @Override
    public int hashCode() {
        // Folds the high and low 32 bits together, as Long.hashCode does; for quizzId 4294967297
        // (2^32 + 1) the shift gives 1, the XOR gives 2^32, and the int cast leaves 0.
        return (int) (quizzId ^ (quizzId >>> 32));
    }

    @Override
    public String toString() {
        return "QuizzFragmentArgs(quizzId="
                + quizzId
                + ")";
    }
}
