/*
 * Describes navigation from the home screen to the legal mentions screen, carrying a title and
 * content as string arguments. Equality and hashing both compare the two strings null-aware, so
 * equal actions hash alike.
 */
package app.home.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import org.obnolor.ecalman.R;

public final class LegalMentionNavAction implements NavDirections {
    public final String title;
    public final String content;

    public LegalMentionNavAction(String title, String content) {
        this.title = title;
        this.content = content;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        // A null string is stored as a null value under its key.
        bundle.putString("content", content);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_homeFragment_to_legalMentionFragment;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LegalMentionNavAction) {
                LegalMentionNavAction other = (LegalMentionNavAction) o;
                // Objects.equals treats two nulls as equal, so two actions with null content and
                // the same title match.
                if (java.util.Objects.equals(title, other.title) && java.util.Objects.equals(content, other.content)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        // The title hash, or 0 for null, is scaled by 31 before adding the content hash; title
        // hash 1 and content hash 2 give 1*31+2 = 33.
        int result = (title != null ? title.hashCode() : 0) * 31;
        String content = this.content;
        return result + (content != null ? content.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ActionHomeFragmentToLegalMentionFragment(title=" + title + ", content=" + content + ")";
    }
}
