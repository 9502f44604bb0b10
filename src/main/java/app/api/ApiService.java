package app.api;

import org.obnolor.ecalman.api.ro.artist.ArtistRO;
import org.obnolor.ecalman.api.ro.artwork.ArtworkRO;
import org.obnolor.ecalman.api.ro.museum.MuseumRO;
import org.obnolor.ecalman.api.ro.quizz.QuizzRO;

import java.util.List;

import q.n.d;

import u.a0;
import u.i0.f;
import u.i0.s_2;
import u.i0.t_2;

/**
 * Suspending calls: each result arrives through the continuation as a response wrapping
 * ResultResponse. Single-item ids differ in type: artists take long, artworks int, museums a
 * nullable Integer. getMuseum has no museum filter.
 */
public interface ApiService {
    @f("artists")
    Object getArtists(@t_2("fields") String fields, @t_2("lang") String lang, @t_2("filter[museum.id]") Integer museumId, d<? super a0<ResultResponse<List<ArtistRO>>>> continuation);

    @f("artists/{id}")
    Object getArtist(@s_2("id") long id, @t_2("fields") String fields, @t_2("lang") String lang, @t_2("filter[museum.id]") Integer museumId, d<? super a0<ResultResponse<ArtistRO>>> continuation);

    @f("artworks")
    Object getArtworks(@t_2("fields") String fields, @t_2("lang") String lang, @t_2("filter[museum.id]") Integer museumId, d<? super a0<ResultResponse<List<ArtworkRO>>>> continuation);

    @f("artworks/{id}")
    Object getArtwork(@s_2("id") int id, @t_2("fields") String fields, @t_2("lang") String lang, @t_2("filter[museum.id]") Integer museumId, d<? super a0<ResultResponse<ArtworkRO>>> continuation);

    @f("quizzes")
    Object getQuizzes(@t_2("fields") String fields, @t_2("lang") String lang, @t_2("filter[museum.id]") Integer museumId, d<? super a0<ResultResponse<List<QuizzRO>>>> continuation);

    @f("museums/{id}")
    Object getMuseum(@s_2("id") Integer id, @t_2("fields") String fields, @t_2("lang") String lang, d<? super a0<ResultResponse<MuseumRO>>> continuation);
}
