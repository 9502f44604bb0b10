/*
 * Holds one latitude and longitude pair that Gson reads from the JSON keys "lat" and "lng".
 */
package org.obnolor.ecalman.api.ro.core

import com.google.gson.annotations.SerializedName

data class LocalizationRO(@SerializedName("lat") val latitude: Double, @SerializedName("lng") val longitude: Double)
