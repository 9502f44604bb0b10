/*
 * Describes navigation from the home screen to the quiz screen with one long quizzId argument. Two
 * actions are equal when their ids match, and the hash comes from the id alone.
 */
package app.home.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import org.obnolor.ecalman.R;

public final class QuizzNavAction implements NavDirections {
    public final long quizzId;

    public QuizzNavAction(long quizzId) {
        this.quizzId = quizzId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Any id, including 0 or a negative value, is passed through unchanged.
        bundle.putLong("quizzId", quizzId);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_homeFragment_to_quizzFragment;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof QuizzNavAction) {
                QuizzNavAction other = (QuizzNavAction) o;
                if (quizzId == other.quizzId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so small ids hash to themselves; 5 gives 5.
        return Long.hashCode(quizzId);
    }

    @Override
    public String toString() {
        return "ActionHomeFragmentToQuizzFragment(quizzId=" + quizzId + ")";
    }
}
