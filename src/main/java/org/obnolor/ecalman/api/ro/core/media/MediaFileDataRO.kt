/*
 * Carries a media file's URLs as Gson parses them; the full URL is required and is also the string
 * form.
 */
package org.obnolor.ecalman.api.ro.core.media

import com.google.gson.annotations.SerializedName

data class MediaFileDataRO(
        @SerializedName("full_url") val fullUrl: String,
        @SerializedName("url") val url: String? = null,
        @SerializedName("thumbnails") val thumbnails: List<MediaThumbnailRO>? = null
) {
    val originalUrl: String
        get() = fullUrl.replace("http://", "https://")

    override fun toString(): String {
        return fullUrl
    }
}
