/*
 * Describes the navigation action from the quiz screen to the artwork screen, carrying one int
 * artwork id in the argument bundle.
 */
package app.quizz.detail;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import org.obnolor.ecalman.R;

public final class ActionQuizzFragmentToArtworkFragment implements NavDirections {
    public final int artworkId;

    public ActionQuizzFragmentToArtworkFragment() {
        // With no id given, -1 is sent as the artworkId argument.
        artworkId = -1;
    }

    public ActionQuizzFragmentToArtworkFragment(int artworkId) {
        this.artworkId = artworkId;
    }

    @Override
    public Bundle getArguments() {
        // A fresh Bundle is built on each call, so a caller can change it without affecting this
        // action.
        Bundle result = new Bundle();
        result.putInt("artworkId", this.artworkId);
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_quizzFragment_to_artworkFragment;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActionQuizzFragmentToArtworkFragment)) {
            return false;
        }
        ActionQuizzFragmentToArtworkFragment that = (ActionQuizzFragmentToArtworkFragment) object;
        return artworkId == that.artworkId;
    }

    @Override
    public int hashCode() {
        // Equal actions share an artworkId, so using it directly as the hash keeps equals and
        // hashCode consistent.
        return artworkId;
    }

    @Override
    public String toString() {
        return "ActionQuizzFragmentToArtworkFragment(artworkId="
                + artworkId
                + ")";
    }

}
