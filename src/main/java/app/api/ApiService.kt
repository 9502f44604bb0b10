/*
 * Declares the Retrofit endpoints behind the remote sources: list reads for artists, artworks and
 * quizzes, and single reads for an artist, an artwork and a museum. Every method takes a field
 * projection and a language as query parameters, and Retrofit leaves a null @Query argument out of
 * the URL. Calls return the Retrofit Response, so a caller can check the status before reading the
 * body.
 */
package app.api

import org.obnolor.ecalman.api.ro.artist.ArtistRO
import org.obnolor.ecalman.api.ro.artwork.ArtworkRO
import org.obnolor.ecalman.api.ro.museum.MuseumRO
import org.obnolor.ecalman.api.ro.quizz.QuizzRO

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Suspending calls: each result arrives through the continuation as a response wrapping
 * ResultResponse. Single-item ids differ in type: artists take long, artworks int, museums a
 * nullable Integer. getMuseum has no museum filter.
 */
interface ApiService {
    @GET("artists")
    suspend fun getArtists(@Query("fields") fields: String?, @Query("lang") lang: String?, @Query("filter[museum.id]") museumId: Int?): Response<ResultResponse<List<ArtistRO>>>

    @GET("artists/{id}")
    suspend fun getArtist(@Path("id") id: Long, @Query("fields") fields: String?, @Query("lang") lang: String?, @Query("filter[museum.id]") museumId: Int?): Response<ResultResponse<ArtistRO>>

    @GET("artworks")
    suspend fun getArtworks(@Query("fields") fields: String?, @Query("lang") lang: String?, @Query("filter[museum.id]") museumId: Int?): Response<ResultResponse<List<ArtworkRO>>>

    @GET("artworks/{id}")
    suspend fun getArtwork(@Path("id") id: Int, @Query("fields") fields: String?, @Query("lang") lang: String?, @Query("filter[museum.id]") museumId: Int?): Response<ResultResponse<ArtworkRO>>

    @GET("quizzes")
    suspend fun getQuizzes(@Query("fields") fields: String?, @Query("lang") lang: String?, @Query("filter[museum.id]") museumId: Int?): Response<ResultResponse<List<QuizzRO>>>

    @GET("museums/{id}")
    suspend fun getMuseum(@Path("id") id: Int?, @Query("fields") fields: String?, @Query("lang") lang: String?): Response<ResultResponse<MuseumRO>>
}
