/*
 * One language's museum text (access, contact, description, legal notices, opening hours and
 * price), filled from snake_case JSON keys. The language code is inherited from TranslatedRO.
 */
package org.obnolor.ecalman.api.ro.museum;

import com.google.gson.annotations.SerializedName;

import org.obnolor.ecalman.api.ro.core.TranslatedRO;

public final class MuseumTranslationRO extends TranslatedRO {

    public final String getAccess() { return this.access; }

    public final String getContact() { return this.contact; }

    public final String getDescription() { return this.description; }

    public final long getId() { return this.id; }

    public final String getLegalNotices() { return this.legalNotices; }

    public final String getOpeningHours() { return this.openingHours; }

    public final String getPrice() { return this.price; }

    public final void setId(long id) {
        this.id = id;
    }

    @SerializedName("access")
    private String access;

    @SerializedName("contact")
    private String contact;

    @SerializedName("description")
    private String description;

    /**
     * Primitive long, so a missing JSON id reads as 0, unlike the boxed id in MuseumRO.
     */
    @SerializedName("id")
    private long id;

    /**
     * Snake_case keys legal_notices and opening_hours map onto camelCase fields.
     */
    @SerializedName("legal_notices")
    private String legalNotices;

    @SerializedName("opening_hours")
    private String openingHours;

    @SerializedName("price")
    private String price;

}
