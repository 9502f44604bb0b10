package i.a.a.a.legal;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Typed navigation arguments for the legal mentions screen. When built from a bundle, both title
 * and content are required and non-null.
 */
public final class LegalMentionsFragmentArgs implements NavArgs {
    public final String title;
    public final String content;

    public LegalMentionsFragmentArgs(String str, String str2) {
        this.title = str;
        this.content = str2;
    }

    /**
     * Title is checked before content, so a bundle missing both reports title. Every failure
     * throws IllegalArgumentException; no defaults are returned.
     */
    public static final LegalMentionsFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read so that values unpacked from the bundle resolve
        // against this app's classes.
        bundle.setClassLoader(LegalMentionsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("title")) {
            String string = bundle.getString("title");
            if (string != null) {
                if (bundle.containsKey("content")) {
                    String string2 = bundle.getString("content");
                    if (string2 != null) {
                        return new LegalMentionsFragmentArgs(string, string2);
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
                LegalMentionsFragmentArgs legalMentionsFragmentArgs = (LegalMentionsFragmentArgs) obj;
                if (!Intrinsics.areEqual(this.title, legalMentionsFragmentArgs.title) || !Intrinsics.areEqual(this.content, legalMentionsFragmentArgs.content)) {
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
        // Null fields count as 0. Example: title "a" (97) and content "b" (98) give 97 * 31 + 98 =
        // 3105.
        String str = this.title;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.content;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder n = new StringBuilder("LegalMentionsFragmentArgs(title=");
        n.append(this.title);
        n.append(", content=");
        n.append(this.content);
        n.append(")");
        return n.toString();
    }
}
