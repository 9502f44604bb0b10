/*
 * Typed navigation arguments for the legal mentions screen: a title and a content string, both
 * required and non-null. fromBundle checks title first and then content, and throws
 * IllegalArgumentException for the first key that is missing or null. equals, hashCode and
 * toString are value-based over both fields.
 */
package i.a.a.a.legal;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class LegalMentionsFragmentArgs implements NavArgs {
    public final String title;
    public final String content;

    public LegalMentionsFragmentArgs(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public static final LegalMentionsFragmentArgs fromBundle(Bundle bundle) {
        // Sets the class loader the bundle uses when it unparcels its contents, before any value
        // is read.
        bundle.setClassLoader(LegalMentionsFragmentArgs.class.getClassLoader());
        // A missing key and a present but null value give different messages; for example, a
        // bundle with a title but no content key throws the missing-argument message for content.
        if (bundle.containsKey("title")) {
            String title = bundle.getString("title");
            if (title != null) {
                if (bundle.containsKey("content")) {
                    String content = bundle.getString("content");
                    if (content != null) {
                        return new LegalMentionsFragmentArgs(title, content);
                    }
                    throw new IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LegalMentionsFragmentArgs) {
                LegalMentionsFragmentArgs that = (LegalMentionsFragmentArgs) obj;
                if (!Intrinsics.areEqual(this.title, that.title) || !Intrinsics.areEqual(this.content, that.content)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        int contentHash = 0;
        // Combines with the usual multiplier 31, with null counting as 0; for example, title hash
        // 5 and content hash 7 give 5 * 31 + 7 = 162.
        int hashCode = (title != null ? title.hashCode() : 0) * 31;
        String content = this.content;
        if (content != null) {
            contentHash = content.hashCode();
        }
        return hashCode + contentHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LegalMentionsFragmentArgs(title=");
        sb.append(this.title);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(")");
        return sb.toString();
    }
}
