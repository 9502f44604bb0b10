/*
 * Navigation direction from the main home screen to the quiz screen, carrying one quizz id.
 * getArguments packs the id under the key "quizzId", and equals and hashCode use only that id, so
 * two directions with the same id compare equal.
 */
package i.a.a.a.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import org.obnolor.ecalman.R;

public final class ActionMainHomeFragmentToQuizzFragment implements NavDirections {
    public final long quizzId;

    public ActionMainHomeFragmentToQuizzFragment(long quizzId) {
        this.quizzId = quizzId;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("quizzId", this.quizzId);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        // Navigation looks up this action id in the graph, and the arguments bundle travels with
        // it.
        return R.id.action_mainHomeFragment_to_quizzFragment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ActionMainHomeFragmentToQuizzFragment) && this.quizzId == ((ActionMainHomeFragmentToQuizzFragment) obj).quizzId;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, which fits equals comparing
        // quizzId alone.
        return Long.hashCode(this.quizzId);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ActionMainHomeFragmentToQuizzFragment(quizzId=");
        sb.append(this.quizzId);
        sb.append(")");
        return sb.toString();
    }
}
