/*
 * Holds the per-language entries Gson reads from "translations" and, on demand, picks the first
 * whose language equals the app's current language. It caches that pick in translation so later
 * calls reuse it.
 */
package org.obnolor.ecalman.api.ro.core;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import app.utils.AppUtils;

abstract public class TranslationManagedRO<T extends TranslatedRO> {

    /**
     * Get this object current translation or null
     */
    public final T currentTranslation() {
        // A cached or explicitly set translation always wins. The search runs only while the field
        // is null, so a later language change is not seen until setTranslation(null).
        if (translation == null) {
            List<? extends T> all = getTranslations();
            List<T> selected = null;
            if (all != null) {
                selected = new ArrayList<>();

                for (T elt : all) {
                    if (Intrinsics.areEqual(elt.getLanguage(), AppUtils.currentLanguage())) {
                        selected.add(elt);
                    }
                }
            }
            // With no match the field stays null, so the list is scanned again on every call.
            if (selected != null && selected.size() > 0) {
                translation = kotlin.collections.CollectionsKt.first(selected);
            }
        }
        return translation;
    }

    final public T getTranslation() {
        return translation;
    }

    final public List<T> getTranslations() {
        return (List<T>) translations;
    }

    final public void setTranslation(T translation) {
        this.translation = translation;
    }

    final public void setTranslations(List<? extends T> translations) {
        this.translations = translations;
    }

    @SerializedName("translations")
    private List<? extends T> translations;
    private T translation;
}
