/*
 * Base for one language version of an object, holding the language code that translation lookups
 * compare.
 */
package org.obnolor.ecalman.api.ro.core;

abstract public class TranslatedRO {
    final public String getLanguage() {
        return language;
    }



    final public void setLanguage(String language) {
        this.language = language;
    }

    private String language;
}
