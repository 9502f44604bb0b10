/*
 * Gson model of a beacon identified by id, major and minor, with an optional name.
 */
package org.obnolor.ecalman.api.ro.beacon

import com.google.gson.annotations.SerializedName

data class BeaconRO(

        @SerializedName("id")
        val id: Long,

        @SerializedName("name")
        val name:String? = null,

        @SerializedName("major")
        val major: Int,

        @SerializedName("minor")
        val minor:Int
)
