/*
 * Describes one media file parsed by Gson; only the integer id is required, and the type, file
 * names and URL data default to null when absent.
 */
package org.obnolor.ecalman.api.ro.core.media

import com.google.gson.annotations.SerializedName

data class MediaFileRO(
        @SerializedName("id") val id: Int,
        @SerializedName("type") val type: String? = null,
        @SerializedName("filenameDisk") val filenameDisk: String? = null,
        @SerializedName("filenameDownload") val filenameDownload: String? = null,
        @SerializedName("data") val data: MediaFileDataRO? = null
)
