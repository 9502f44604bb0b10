/*
 * Gson model pairing a relation id with a nested artist read from "artists_id".
 */
package org.obnolor.ecalman.api.ro.artist

import com.google.gson.annotations.SerializedName

data class ArtistRelationRO(

        @SerializedName("id")
        var id: Long,

        @SerializedName("artists_id")
        var artist:ArtistRO

)
