/*
 * JSON-mapped museum record with identity, name, location, and web and social links. Per-language
 * text lives in MuseumTranslationRO entries, which the inherited currentTranslation selects by the
 * app's language.
 */
package org.obnolor.ecalman.api.ro.museum;

import com.google.gson.annotations.SerializedName;

import org.obnolor.ecalman.api.ro.core.LocalizationRO;
import org.obnolor.ecalman.api.ro.core.TranslationManagedRO;

public final class MuseumRO extends TranslationManagedRO<MuseumTranslationRO> {


    public final String getFacebook() { return this.facebook; }

    /**
     * Boxed Long, so it stays null when the JSON has no id.
     */
    public final Long getId() { return this.id; }

    public final String getInstagram() { return this.instagram; }

    public final LocalizationRO getLocalization() { return this.localization; }

    public final String getName() { return this.name; }

    public final String getTwitter() { return this.twitter; }

    public final String getWebSite() { return this.webSite; }

    public final String getYoutube() { return this.youtube; }

    @SerializedName("facebook")
    private String facebook;

    @SerializedName("id")
    private Long id;

    @SerializedName("instagram")
    private String instagram;

    @SerializedName("localization")
    private LocalizationRO localization;

    @SerializedName("name")
    private String name;

    @SerializedName("twitter")
    private String twitter;

    /**
     * The JSON key is lowercase "website" although the field is webSite.
     */
    @SerializedName("website")
    private String webSite;

    @SerializedName("youtube")
    private String youtube;

}
